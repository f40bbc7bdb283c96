// Stand-in for Minecraft 1.20.1's Random (class_5819): only what this mod calls.
package net.minecraft;

public class class_5819 {
    private final java.util.Random random = new java.util.Random();

    public static class_5819 method_43047() {
        return new class_5819();
    }

    public float method_43057() {
        return this.random.nextFloat();
    }

    public int method_43048(int bound) {
        return this.random.nextInt(bound);
    }
}
