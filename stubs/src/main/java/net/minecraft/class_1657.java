// Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657): only what this mod calls.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }
}
