// Stand-in for Minecraft 1.20.1's AquaticMoveControl (class_5757): only what this mod calls.
package net.minecraft;

public class class_5757 extends class_1335 {
    public class_5757(class_1308 entity, int pitchChange, int yawChange, float speedInWater, float speedInAir, boolean buoyant) {
        super(entity);
    }
}
