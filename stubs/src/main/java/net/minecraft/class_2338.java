// Stand-in for Minecraft 1.20.1's BlockPos (class_2338), with the Vec3i members callers reach it by.
package net.minecraft;

public class class_2338 {
    private final int x;
    private final int y;
    private final int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int method_10263() {
        return this.x;
    }

    public int method_10264() {
        return this.y;
    }

    public int method_10260() {
        return this.z;
    }

    public class_2338 method_10074() {
        return new class_2338(this.x, this.y - 1, this.z);
    }

    public class_2338 method_10084() {
        return new class_2338(this.x, this.y + 1, this.z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 pos && pos.x == this.x && pos.y == this.y && pos.z == this.z;
    }

    @Override
    public int hashCode() {
        // The order differs from Minecraft's Vec3i, which hashes as (y + z * 31) * 31 + x.
        return (this.x * 31 + this.y) * 31 + this.z;
    }
}
