// Stand-in for Minecraft 1.20.1's Nameable (class_1275): only what this mod calls.
package net.minecraft;

public interface class_1275 {
    class_2561 method_5476();

    boolean method_16914();
}
