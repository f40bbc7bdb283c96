// Stand-in for Minecraft 1.20.1's MobEntity (class_1308): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1333 field_6206;
    protected class_1335 field_6207;
    protected class_1408 field_6189;
    @Nullable
    private class_1309 target;
    private boolean attacking;
    private boolean aiDisabled;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6206 = new class_1333(this);
        this.field_6207 = new class_1335(this);
        this.field_6189 = this.method_5965(world);
        this.method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0).method_26867(class_5134.field_23722);
    }

    protected void method_5959() {
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1408(this, world);
    }

    @Override
    protected void method_6023() {
        if (!this.aiDisabled) {
            // Only the two selectors and mobTick run here. Minecraft also ticks navigation and the
            // move, look and jump controls.
            this.field_6185.method_6275();
            this.field_6201.method_6275();
            this.method_5958();
        }
    }

    protected void method_5958() {
    }

    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        return entityData;
    }

    @Nullable
    public class_1309 method_5968() {
        return this.target;
    }

    public void method_5980(@Nullable class_1309 target) {
        this.target = target;
    }

    public boolean method_6510() {
        return this.attacking;
    }

    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }

    public boolean method_5987() {
        return this.aiDisabled;
    }

    public void method_5977(boolean aiDisabled) {
        this.aiDisabled = aiDisabled;
    }

    @Nullable
    protected class_3414 method_5994() {
        return null;
    }
}
