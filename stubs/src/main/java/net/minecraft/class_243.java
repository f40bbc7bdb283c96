// Stand-in for Minecraft 1.20.1's Vec3d (class_243): only what this mod calls.
package net.minecraft;

/**
 * As in the game, each operation returns a new vector and leaves this one unchanged; method_1025
 * gives the squared distance, with no square root.
 */
public class class_243 {
    public static final class_243 field_1353 = new class_243(0.0, 0.0, 0.0);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public class_243 method_1021(double value) {
        return new class_243(this.field_1352 * value, this.field_1351 * value, this.field_1350 * value);
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(this.field_1352 + x, this.field_1351 + y, this.field_1350 + z);
    }

    public class_243 method_1019(class_243 vec) {
        return this.method_1031(vec.field_1352, vec.field_1351, vec.field_1350);
    }

    public double method_1033() {
        return Math.sqrt(this.field_1352 * this.field_1352 + this.field_1351 * this.field_1351 + this.field_1350 * this.field_1350);
    }

    public double method_1025(class_243 vec) {
        double x = vec.field_1352 - this.field_1352;
        double y = vec.field_1351 - this.field_1351;
        double z = vec.field_1350 - this.field_1350;
        return x * x + y * y + z * z;
    }
}
