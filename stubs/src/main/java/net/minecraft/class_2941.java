// Stand-in for Minecraft 1.20.1's TrackedDataHandler (class_2941): only a type here.
package net.minecraft;

public interface class_2941<T> {
}
