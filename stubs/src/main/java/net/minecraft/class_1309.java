// Stand-in for Minecraft 1.20.1's LivingEntity (class_1309): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class class_1309 extends class_1297 {
    private final class_5132 attributes;
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private float health;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = class_5135.method_26873(type);
        this.health = this.method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719);
    }

    @Override
    protected void method_5693() {
    }

    @Override
    public void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", this.health);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) {
            this.method_6033(nbt.method_10583("Health"));
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.method_6023();
        this.method_6091(class_243.field_1353);
    }

    protected void method_6023() {
    }

    /** Plain movement: input, gravity, the move itself, then drag. */
    public void method_6091(class_243 movementInput) {
        this.method_5724(this.method_6029(), movementInput);
        this.method_18799(this.method_18798().method_1031(0.0, -0.08, 0.0));
        this.method_5784(class_1313.field_6308, this.method_18798());
        // Drag is 0.91 on every axis, and fluids are ignored. Minecraft scales vertical speed by
        // 0.98 and horizontal speed by block slipperiness.
        this.method_18799(this.method_18798().method_1021(0.91));
    }

    public double method_26825(class_1320 attribute) {
        return this.attributes.method_26862(attribute);
    }

    public float method_6029() {
        return (float) this.method_26825(class_5134.field_23719);
    }

    public float method_6032() {
        return this.health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.method_6063()));
    }

    public float method_6063() {
        return (float) this.method_26825(class_5134.field_23716);
    }

    public boolean method_29504() {
        return this.health <= 0.0F;
    }

    public boolean method_5805() {
        return !this.method_29504();
    }

    public class_5819 method_6051() {
        return this.field_5974;
    }

    /** Lowers health and plays the hurt sound, or the death sound once health reaches 0. */
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_29504()) {
            return false;
        }
        // Subtracts the raw amount. Minecraft first applies invulnerability time, armor and
        // absorption.
        this.method_6033(this.health - amount);
        class_3414 sound = this.method_29504() ? this.method_6002() : this.method_6011(source);
        if (sound != null) {
            this.method_5783(sound, 1.0F, 1.0F);
        }
        return true;
    }

    public boolean method_6121(class_1297 target) {
        return target instanceof class_1309 living
                && living.method_5643(this.method_48923().method_48812(this), (float) this.method_26825(class_5134.field_23721));
    }

    public boolean method_37222(class_1293 effect, @Nullable class_1297 source) {
        // Always replaces any earlier instance. Minecraft merges it with the one already active.
        this.effects.put(effect.method_5579(), effect);
        return true;
    }

    @Nullable
    public class_1293 method_6112(class_1291 effect) {
        return this.effects.get(effect);
    }

    @Nullable
    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    @Nullable
    protected class_3414 method_6002() {
        return null;
    }

    protected int method_6064(int air) {
        return Math.min(air + 4, this.method_5748());
    }

    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068 * 0.85F;
    }
}
