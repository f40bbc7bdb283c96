// Stand-in for Minecraft 1.20.1's BreatheAirGoal (class_1342): built by the mod's goals, never starts here.
package net.minecraft;

public class class_1342 extends class_1352 {
    public class_1342(class_1314 mob) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
