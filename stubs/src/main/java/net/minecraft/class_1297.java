// Stand-in for Minecraft 1.20.1's Entity (class_1297): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1297 implements class_1275 {
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_2945 field_6011 = new class_2945();
    protected final class_5819 field_5974 = class_5819.method_43047();
    public boolean field_6007;
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private int air;
    private boolean onGround;
    private boolean swimming;
    private boolean silent;
    @Nullable
    private class_2561 customName;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.air = this.method_5748();
        this.method_5693();
    }

    protected abstract void method_5693();

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    /**
     * Empty here. Minecraft's tick runs the base tick for air, fire, fluids and portals.
     */
    public void method_5773() {
    }

    public class_2487 method_5647(class_2487 nbt) {
        // Saves only the name, as plain text, plus subclass data. Minecraft writes the name as
        // JSON text, along with position, motion, rotation and air.
        if (this.customName != null) {
            nbt.method_10582("CustomName", this.customName.getString());
        }
        this.method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        if (nbt.method_10545("CustomName")) {
            this.method_5665(class_2561.method_43470(nbt.method_10558("CustomName")));
        }
        this.method_5749(nbt);
    }

    public class_1299<?> method_5864() {
        return this.type;
    }

    public class_1937 method_37908() {
        return this.world;
    }

    public float method_17681() {
        return this.type.method_18386().field_18067;
    }

    public double method_23317() {
        return this.pos.field_1352;
    }

    public double method_23318() {
        return this.pos.field_1351;
    }

    public double method_23321() {
        return this.pos.field_1350;
    }

    public void method_5814(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(this.pos.field_1352, this.pos.field_1351, this.pos.field_1350);
    }

    public double method_5858(class_1297 other) {
        return this.pos.method_1025(other.pos);
    }

    public class_243 method_18798() {
        return this.velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public float method_36454() {
        return this.yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return this.pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    /** The unit vector the entity looks along, from its pitch and yaw in degrees. */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored here. Minecraft uses it to interpolate pitch and yaw between ticks.
        double pitchRad = Math.toRadians(this.pitch);
        double yawRad = Math.toRadians(-this.yaw);
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public int method_5669() {
        return this.air;
    }

    public void method_5855(int air) {
        this.air = air;
    }

    public int method_5748() {
        return 300;
    }

    public boolean method_24828() {
        return this.onGround;
    }

    public boolean method_5681() {
        return this.swimming;
    }

    public void method_5796(boolean swimming) {
        this.swimming = swimming;
    }

    public boolean method_5701() {
        return this.silent;
    }

    public void method_5803(boolean silent) {
        this.silent = silent;
    }

    public boolean method_5799() {
        // Checks only the block at the feet position. Minecraft measures fluid height over the
        // bounding box.
        return this.world.method_8320(this.method_24515()).method_27852(class_2246.field_10382);
    }

    public boolean method_5637() {
        return this.method_5799();
    }

    public boolean method_6034() {
        return !this.world.field_9236;
    }

    /** Adds the input, turned by the yaw and scaled by speed, to the velocity. */
    public void method_5724(float speed, class_243 movementInput) {
        double length = movementInput.method_1033();
        if (length < 1.0E-4) {
            return;
        }
        class_243 input = movementInput.method_1021(speed / Math.max(length, 1.0));
        double sin = Math.sin(Math.toRadians(this.yaw));
        double cos = Math.cos(Math.toRadians(this.yaw));
        this.velocity = this.velocity.method_1031(input.field_1352 * cos - input.field_1350 * sin, input.field_1351, input.field_1350 * cos + input.field_1352 * sin);
    }

    /** Moves by the vector; an entity that ends inside a solid block stands on top of it. */
    public void method_5784(class_1313 type, class_243 movement) {
        // There is no bounding-box collision: the entity is lifted onto the block at its new feet
        // position. Minecraft sweeps the box against block shapes.
        this.pos = this.pos.method_1019(movement);
        if (isSolid(this.method_24515())) {
            this.pos = new class_243(this.pos.field_1352, Math.floor(this.pos.field_1351) + 1.0, this.pos.field_1350);
            this.velocity = new class_243(this.velocity.field_1352, 0.0, this.velocity.field_1350);
        }
        this.onGround = isSolid(class_2338.method_49637(this.pos.field_1352, this.pos.field_1351 - 0.01, this.pos.field_1350));
    }

    private boolean isSolid(class_2338 pos) {
        class_2680 state = this.world.method_8320(pos);
        return !state.method_27852(class_2246.field_10124) && !state.method_27852(class_2246.field_10382);
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!this.silent) {
            // Volume and pitch are dropped, and the sound is only recorded in the world's list.
            // Minecraft plays it at the entity.
            this.world.sounds.add(sound);
        }
    }

    public class_8109 method_48923() {
        return this.world.method_48963();
    }

    public void method_5665(@Nullable class_2561 name) {
        this.customName = name;
    }

    public boolean method_16914() {
        return this.customName != null;
    }

    public class_2561 method_5476() {
        return this.customName != null ? this.customName : this.type.method_5897();
    }

    public void method_5694(class_1657 player) {
    }

    public void method_5837(class_3222 player) {
    }

    public void method_5742(class_3222 player) {
    }

    @Nullable
    protected class_3414 method_5625() {
        return null;
    }

    @Nullable
    protected class_3414 method_5737() {
        return null;
    }
}
