// Stand-in for Minecraft 1.20.1's SwimAroundGoal (class_1378): built by the mod's goals, never starts here.
package net.minecraft;

public class class_1378 extends class_1352 {
    public class_1378(class_1314 mob, double speed, int chance) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
