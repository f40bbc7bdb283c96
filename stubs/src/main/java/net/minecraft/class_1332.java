// Stand-in for Minecraft 1.20.1's YawAdjustingLookControl (class_1332): only what this mod calls.
package net.minecraft;

public class class_1332 extends class_1333 {
    public class_1332(class_1308 entity, int yawAdjustThreshold) {
        super(entity);
    }
}
