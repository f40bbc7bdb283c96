// Stand-in for Minecraft 1.20.1's DamageSource (class_1282): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1282 {
    private final String name;
    @Nullable
    private final class_1297 attacker;

    public class_1282(String name, @Nullable class_1297 attacker) {
        this.name = name;
        this.attacker = attacker;
    }

    public String method_5525() {
        return this.name;
    }

    @Nullable
    public class_1297 method_5529() {
        return this.attacker;
    }
}
