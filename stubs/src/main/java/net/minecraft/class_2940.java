// Stand-in for Minecraft 1.20.1's TrackedData (class_2940): a key for the DataTracker.
package net.minecraft;

public class class_2940<T> {
}
