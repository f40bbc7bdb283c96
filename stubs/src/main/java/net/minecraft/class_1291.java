// Stand-in for Minecraft 1.20.1's StatusEffect (class_1291): only a type here.
package net.minecraft;

public class class_1291 {
}
