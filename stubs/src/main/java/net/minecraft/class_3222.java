// Stand-in for Minecraft 1.20.1's ServerPlayerEntity (class_3222): only what this mod calls.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3244 field_13987 = new class_3244();

    public class_3222(class_1937 world) {
        super(world);
    }
}
