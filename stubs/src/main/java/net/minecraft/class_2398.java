// Stand-in for Minecraft 1.20.1's ParticleTypes (class_2398): only what this mod calls.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11247 = new class_2400();
}
