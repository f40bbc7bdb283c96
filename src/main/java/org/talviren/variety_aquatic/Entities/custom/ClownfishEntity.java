/*
 * A GeckoLib-animated class_1422 fish uses the same moistness and water movement scheme as the
 * other water mob here. Synced "Moistness" is refilled to 2400 while method_5637 holds, drops by
 * one per method_5773 call otherwise, and calls method_5643 with 1.0F once at or below zero. The
 * fish registers no attack or target goals, sets only health and speed from NewConfig, and stores
 * only moistness in NBT. method_6452 supplies a CLOWNFISH_BUCKET stack, and the single controller
 * loops "ClownfishSwim" while method_5681 holds.
 */
package org.talviren.variety_aquatic.Entities.custom;

import java.util.function.Predicate;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1315;
import net.minecraft.class_1332;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1378;
import net.minecraft.class_1393;
import net.minecraft.class_1408;
import net.minecraft.class_1412;
import net.minecraft.class_1422;
import net.minecraft.class_1480;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4051;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5757;

import org.jetbrains.annotations.Nullable;
import org.talviren.variety_aquatic.Items.ModItems;
import org.talviren.variety_aquatic.Util.NewConfig;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ClownfishEntity extends class_1422 implements GeoEntity {
    /**
     * Per-instance GeckoLib cache, returned by getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    static final class_4051 CLOSE_PLAYER_PREDICATE;
    /**
     * Synced key registered in the static block; its value lives in field_6011 and starts at 2400
     * in method_5693.
     */
    private static final class_2940<Integer> MOISTNESS;
    /**
     * Read from NewConfig once, at class initialisation; setAttributes uses these copies.
     */
    private static double health = NewConfig.clownfish_health;
    private static double speed = NewConfig.clownfish_speed;

    @Override
    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // Sets method_5855 to 4800 and method_36457 to 0 before the superclass spawn setup runs
        // and returns its result.
        this.method_5855(this.method_5748());
        this.method_36457(0.0F);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public ClownfishEntity(class_1299<? extends ClownfishEntity> entityType, class_1937 world) {
        super(entityType, world);
        // Installs class_5757 as field_6207 and class_1332 as field_6206 with the same arguments
        // the other water mob uses.
        this.field_6207 = new class_5757(this, 85, 10, 0.02F, 0.1F, true);
        this.field_6206 = new class_1332(this, 10);
    }

    public int getMoistness() {
        return this.field_6011.method_12789(MOISTNESS);
    }

    public void setMoistness(int moistness) {
        this.field_6011.method_12778(MOISTNESS, moistness);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // The superclass entries are defined first; MOISTNESS then starts at 2400.
        this.field_6011.method_12784(MOISTNESS, 2400);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Only "Moistness" is added on top of the superclass data, and method_5749 reads the same
        // key back.
        nbt.method_10569("Moistness", this.getMoistness());
    }

    public class_1799 method_6452() {
        // Builds a new stack each time it is called.
        return new class_1799(ModItems.CLOWNFISH_BUCKET);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Restores moistness from the key that method_5652 wrote.
        this.setMoistness(nbt.method_10550("Moistness"));
    }

    protected void method_5959() {
        // Goals on field_6201 sit at priorities 0, 2 and 5, with two class_1374 instances at 2.1F
        // added at priority 2. There are no class_1400 target goals.
        this.field_6201.method_6277(2, new class_1374(this, 2.1F));
        this.field_6201.method_6277(0, new class_1393(this));
        this.field_6201.method_6277(2, new class_1374(this, 2.1F));
        this.field_6201.method_6277(2, new class_1378(this, 0.5, 6));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 12.0F));
    }

    public static class_5132.class_5133 setAttributes() {
        // Only health and speed are set on top of the class_1480 defaults from method_26828.
        return class_1480.method_26828().method_26868(class_5134.field_23716, health).method_26868(class_5134.field_23719, speed);
    }


    protected class_1408 method_5965(class_1937 world) {
        return new class_1412(this, world);
    }

    public int method_5748() {
        // The value 4800 is shared by method_6064 and by the refills in method_5943 and
        // method_5773.
        return 4800;
    }

    protected int method_6064(int air) {
        // The argument is ignored; the result is always 4800.
        return this.method_5748();
    }

    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        // Fixed at 0.5 for every pose and dimension.
        return 0.5F;
    }

    public int getLookPitchSpeed() {
        return 1;
    }

    public int getBodyYawSpeed() {
        return 1;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // When method_5987 holds, the moistness, hop and particle code is skipped for that call.
        if (this.method_5987()) {
            this.method_5855(this.method_5748());
        } else {
            //checks if the entity's located in water
            if (this.method_5637()) {
                this.setMoistness(2400);
                this.method_5855(this.method_5748());
            } else {
                //if water isn't nearby the moistness decreases and after reaching 0 it suffocates
                this.setMoistness(this.getMoistness() - 1);
                if (this.getMoistness() <= 0) {
                    this.method_5643(method_48923().method_48834(), 1.0F);
                }
                //if the entity's on the ground the entity jumps and spins around
                if (this.method_24828()) {
                    // The horizontal pushes fall in [−0.2, 0.2). For example, nextFloat 0.25 gives
                    // −0.1. Vertically +0.5 is added, method_36456 takes a random 0..360, and
                    // field_6007 is set true.
                    this.method_18799(this.method_18798().method_1031((this.field_5974.method_43057() * 2.0F - 1.0F) * 0.2F, 0.5, (this.field_5974.method_43057() * 2.0F - 1.0F) * 0.2F));
                    this.method_36456(this.field_5974.method_43057() * 360.0F);
                    this.field_6007 = true;
                }
            }
            //client-side particles around the fish while it is attacking in water
            if (this.method_37908().field_9236 && this.method_5799() && this.method_6510()) {
                class_243 offset = this.method_5828(0.0F);
                float offsetX = class_3532.method_15362(this.method_36454() * 0.017453292F) * 0.6F;
                float offsetZ = class_3532.method_15374(this.method_36454() * 0.017453292F) * 0.6F;
                // One random scale in (−0.7, 0] is shared by all four spawns, so each pair lands
                // on two mirrored points set apart by ±offsetX/offsetZ.
                float scale = 0.0F - this.field_5974.method_43057() * 0.7F;

                for(int i = 0; i < 2; ++i) {
                    this.method_37908().method_8406(class_2398.field_11247, this.method_23317() - offset.field_1352 * scale + offsetX, this.method_23318() - offset.field_1351, this.method_23321() - offset.field_1350 * scale + offsetZ, 0.0, 0.0, 0.0);
                    this.method_37908().method_8406(class_2398.field_11247, this.method_23317() - offset.field_1352 * scale - offsetX, this.method_23318() - offset.field_1351, this.method_23321() - offset.field_1350 * scale - offsetZ, 0.0, 0.0, 0.0);
                }
            }
        }

    }

    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14851;
    }

    @Nullable
    protected class_3414 method_6002() {
        return class_3417.field_15003;
    }

    @Nullable
    protected class_3414 method_5994() {
        return class_3417.field_15083;
    }

    protected class_3414 method_5625() {
        return class_3417.field_14887;
    }

    protected class_3414 method_5737() {
        return class_3417.field_15172;
    }

    @Override
    public void method_6091(class_243 movementInput) {
        // Outside the method_6034 and method_5799 case, the superclass movement applies unchanged.
        if (this.method_6034() && this.method_5799()) {
            this.method_5724(this.method_6029(), movementInput);
            this.method_5784(class_1313.field_6308, this.method_18798());
            // Velocity is multiplied by 0.9 each call (0.2 becomes 0.18). When method_5968 is
            // null, −0.005 is added vertically.
            this.method_18799(this.method_18798().method_1021(0.9));
            if (this.method_5968() == null) {
                this.method_18799(this.method_18798().method_1031(0.0, -0.005, 0.0));
            }
        } else {
            super.method_6091(movementInput);
        }
    }

    protected class_3414 method_6457() {
        return class_3417.field_15004;
    }

    private PlayState predicate(AnimationState animationState) {
        // Returns STOP whenever method_5681 is false, so no animation is set outside that state.
        if (this.method_5681()) {
            animationState.getController().setAnimation(RawAnimation.begin().then("ClownfishSwim", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        } else {
            return PlayState.STOP;
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // One controller, "controller", with a 0-tick transition, driven by predicate.
        controllerRegistrar.add(new AnimationController(this,"controller", 0, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    static {
        // Binds the tracked integer key to ClownfishEntity once, at class initialisation.
        MOISTNESS = class_2945.method_12791(ClownfishEntity.class, class_2943.field_13327);
        CLOSE_PLAYER_PREDICATE = class_4051.method_36626().method_18418(10.0).method_36627();
    }

    static class InWaterPredicate implements Predicate<class_1309> {
        private final ClownfishEntity owner;

        public InWaterPredicate(ClownfishEntity owner) {
            this.owner = owner;
        }

        @Override
        public boolean test(@Nullable class_1309 entity) {
            // Null gives false; otherwise the result is method_5799 of the tested entity.
            return entity != null && entity.method_5799();
        }
    }
}
