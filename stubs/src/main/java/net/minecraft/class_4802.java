// Stand-in for Minecraft 1.20.1's TimeHelper (class_4802): only what this mod calls.
package net.minecraft;

public class class_4802 {
    /** A range of ticks, 20 to a second. */
    public static class_6019 method_24505(int min, int max) {
        return class_6019.method_35017(min * 20, max * 20);
    }
}
