// Stand-in for Minecraft 1.20.1's GameStateChangeS2CPacket (class_2668): only what this mod calls.
package net.minecraft;

/**
 * Reasons here carry no id, unlike the game's, which are numbered.
 */
public class class_2668 implements class_2596 {
    public static final class_5402 field_25654 = new class_5402();
    private final class_5402 reason;
    private final float value;

    public class_2668(class_5402 reason, float value) {
        this.reason = reason;
        this.value = value;
    }

    public class_5402 method_11491() {
        return this.reason;
    }

    public float method_11492() {
        return this.value;
    }

    public static class class_5402 {
    }
}
