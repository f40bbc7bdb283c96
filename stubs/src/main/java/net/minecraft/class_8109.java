// Stand-in for Minecraft 1.20.1's DamageSources (class_8109): only what this mod calls.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48812(class_1309 attacker) {
        return new class_1282();
    }

    public class_1282 method_48834() {
        return new class_1282();
    }
}
