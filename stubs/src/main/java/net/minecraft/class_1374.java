// Stand-in for Minecraft 1.20.1's EscapeDangerGoal (class_1374): built by the mod's goals, never starts here.
package net.minecraft;

public class class_1374 extends class_1352 {
    public class_1374(class_1314 mob, double speed) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
