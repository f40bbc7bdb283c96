// Stand-in for Minecraft 1.20.1's MeleeAttackGoal (class_1366): only what this mod calls.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1314 field_6503;
    private int cooldown;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.field_6503 = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = this.field_6503.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public void method_6269() {
        this.field_6503.method_19540(true);
        this.cooldown = 0;
    }

    @Override
    public void method_6270() {
        this.field_6503.method_19540(false);
    }

    @Override
    public void method_6268() {
        class_1309 target = this.field_6503.method_5968();
        this.cooldown = Math.max(this.cooldown - 1, 0);
        // The mob is never steered here. Minecraft's tick also looks at the target and repaths
        // toward it.
        this.method_6288(target, this.field_6503.method_5858(target));
    }

    protected void method_6288(class_1309 target, double squaredDistance) {
        if (squaredDistance <= this.method_6289(target) && this.method_28347()) {
            this.method_28346();
            this.field_6503.method_6121(target);
        }
    }

    protected void method_28346() {
        this.cooldown = 20;
    }

    protected boolean method_28347() {
        return this.cooldown <= 0;
    }

    protected double method_6289(class_1309 entity) {
        float reach = this.field_6503.method_17681() * 2.0F;
        return reach * reach + entity.method_17681();
    }
}
