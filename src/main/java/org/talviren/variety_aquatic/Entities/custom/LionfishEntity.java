/*
 * Defines a small water creature with GeckoLib animation that stings players who touch it and can
 * be caught in a bucket. Each tick refills the air value while method_5987 holds. Otherwise it
 * resets an integer moistness value while method_5637 holds, or counts it down and deals damage
 * once it reaches zero. Moistness is kept in field_6011 under the MOISTNESS key, starts at 2400 in
 * method_5693, and is saved and loaded under the NBT key "Moistness". The contact sting in
 * method_5694 deals damage first and adds the effect only if that damage lands.
 */
package org.talviren.variety_aquatic.Entities.custom;

import java.util.function.Predicate;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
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
import net.minecraft.class_2668;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3222;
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

public class LionfishEntity extends class_1422 implements GeoEntity {
    static final class_4051 CLOSE_PLAYER_PREDICATE = class_4051.method_36626().method_18418(10.0).method_36627();
    /**
     * A single static key shared by every instance; each entity stores its own value under it once
     * method_5693 has registered it.
     */
    private static final class_2940<Integer> MOISTNESS = class_2945.method_12791(LionfishEntity.class, class_2943.field_13327);

    /**
     * One GeckoLib cache per entity, built from this instance and handed back by
     * getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Copied from NewConfig once, when this class is initialised, so a config value changed
     * afterwards does not reach setAttributes.
     */
    private static double health = NewConfig.lionfish_health;
    private static double speed = NewConfig.lionfish_speed;


    public LionfishEntity(class_1299<? extends LionfishEntity> entityType, class_1937 world) {
        super(entityType, world);
        // Replaces both controllers before any goal or tick uses them, with the same arguments:
        // 85, 10, 0.02F, 0.1F, true and 10.
        this.field_6207 = new class_5757(this, 85, 10, 0.02F, 0.1F, true);
        this.field_6206 = new class_1332(this, 10);
    }

    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // Sets the air value to the full 4800 and method_36457 to 0 before the superclass spawn
        // logic runs.
        this.method_5855(this.method_5748());
        this.method_36457(0.0F);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public int getMoistness(){
        return this.field_6011.method_12789(MOISTNESS);
    }

    @Override
    public class_1799 method_6452() {
        // Builds a new stack on every call, so two callers never receive the same instance.
        return new class_1799(ModItems.LIONFISH_BUCKET);
    }

    public void setMoistness(int moistness){
        this.field_6011.method_12778(MOISTNESS, moistness);
    }

     protected void method_5693() {
         super.method_5693();
         // Registers MOISTNESS with 2400; getMoistness, setMoistness and the reset in method_5773
         // all rely on this registration.
         this.field_6011.method_12784(MOISTNESS, 2400);
    }

     public void method_5652(class_2487 nbt) {
         super.method_5652(nbt);
         // Written under the same key that method_5749 reads, so a saved entity keeps its
         // remaining count.
         nbt.method_10569("Moistness", this.getMoistness());
     }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.setMoistness(nbt.method_10550("Moistness"));
    }

    protected void method_5959() {
        // Four goals with priorities 0, 2, 2 and 5: class_1374 gets 3.0, class_1378 gets 0.5 and
        // 2, and class_1361 looks at class_1657 within 12.0F.
        this.field_6201.method_6277(0, new class_1393(this));
        this.field_6201.method_6277(2, new class_1374(this, 3.0));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 12.0F));
        this.field_6201.method_6277(2, new class_1378(this, 0.5, 2));
    }

    public static class_5132.class_5133 setAttributes(){
        // Starts from the defaults of class_1480.method_26828() and overrides two attributes with
        // the static config copies.
        return class_1480.method_26828()
                .method_26868(class_5134.field_23716, health)
                .method_26868(class_5134.field_23719, speed);
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1412(this, world);
    }

    // Touching the lionfish stings and poisons server-side players.
    public void method_5694(class_1657 player) {
        // Only class_3222 players are affected; any other player touching it gets nothing.
        if (player instanceof class_3222) {
            // Deals 2.0 damage attributed to this entity through method_48812(this); the packet
            // and the effect follow only if method_5643 returns true.
            if (player.method_5643(this.method_48923().method_48812(this), 2.0F)) {
                // The class_2668 packet goes straight to that player's field_13987 and is skipped
                // whenever method_5701 holds.
                if (!this.method_5701()) {
                    ((class_3222)player).field_13987.method_14364(new class_2668(class_2668.field_25654, 0.0F));
                }

                // 60 ticks is three seconds at the usual 20 ticks per second; amplifier 0 is the
                // lowest level, and this entity is passed as the source.
                player.method_37222(new class_1293(class_1294.field_5899, 60, 0), this);
            }
        }

    }

    public int method_5748() {
        return 4800;
    }

    /**
     * Ignores air and always returns the 4800 from method_5748, so any refill jumps straight to
     * the full value.
     */
    protected int method_6064(int air) {
        return this.method_5748();
    }

    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        return 0.5F;
    }

    public int getLookPitchSpeed() {
        return 1;
    }

    public int getBodyYawSpeed() {
        return 1;
    }

    public void method_5773() {
        super.method_5773();
        // While this holds, moistness is left untouched and only the air value is refilled.
        if (this.method_5987()) {
            this.method_5855(this.method_5748());
        } else {
            if (this.method_5637()) {
                // 2400 matches the default in method_5693. Keep them in step.
                this.setMoistness(2400);
                this.method_5855(this.method_5748());
            } else {
                // Worked example: starting from 2400, the 2400th tick in this branch reaches 0,
                // and from then on each tick deals 1.0 damage until the method_5637 branch resets
                // the count.
                this.setMoistness(this.getMoistness() - 1);
                if (this.getMoistness() <= 0) {
                    this.method_5643(this.method_48923().method_48834(), 1.0F);
                }

                if (this.method_24828()) {
                    // Adds a random push in [-0.2, 0.2) on the first and third axes plus 0.5 on
                    // the second, then sets a random yaw in [0, 360) and field_6007 to true.
                    this.method_18799(this.method_18798().method_1031((this.field_5974.method_43057() * 2.0F - 1.0F) * 0.2F, 0.5, (this.field_5974.method_43057() * 2.0F - 1.0F) * 0.2F));
                    this.method_36456(this.field_5974.method_43057() * 360.0F);
                    this.field_6007 = true;
                }
            }

            // Sits inside the outer else, so it never runs while method_5987 holds; each run
            // spawns four particles, two on each side.
            if (this.method_37908().field_9236 && this.method_5799() && this.method_6510()) {
                class_243 offset = this.method_5828(0.0F);
                // 0.017453292 is π/180 and turns the yaw from degrees into radians. offsetX and
                // offsetZ are added for one spot and subtracted for the other, so the particles
                // sit 0.6 either side of the body.
                float offsetX = class_3532.method_15362(this.method_36454() * 0.017453292F) * 0.6F;
                float offsetZ = class_3532.method_15374(this.method_36454() * 0.017453292F) * 0.6F;
                // Lies in (-0.7, 0], so subtracting offset times scale shifts both spots forward
                // along offset by a random amount of up to 0.7.
                float scale = 0.0F - this.field_5974.method_43057() * 0.7F;

                for(int i = 0; i < 2; ++i) {
                    // The middle coordinate subtracts offset.field_1351 unscaled, so only the
                    // other two coordinates get the random shift.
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
        return class_3417.field_15033;
    }

    protected class_3414 method_5625() {
        return class_3417.field_14887;
    }

    protected class_3414 method_5737() {
        return class_3417.field_15172;
    }

    public void method_6091(class_243 movementInput) {
        // This custom movement applies only when method_6034 and method_5799 both hold. Velocity
        // is multiplied by 0.9 after each move, and without a target -0.005 is added to y, so y
        // goes 0, -0.005, -0.0095 and settles toward -0.05.
        if (this.method_6034() && this.method_5799()) {
            this.method_5724(this.method_6029(), movementInput);
            this.method_5784(class_1313.field_6308, this.method_18798());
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

        // Loops "HermitCrabWalk" while method_5681 holds and stops the controller otherwise.
        if (this.method_5681()) {
            animationState.getController().setAnimation(RawAnimation.begin().then("HermitCrabWalk", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;

    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // Registers one controller named "controller" with a transition length of 0 that calls
        // predicate.
        controllerRegistrar.add(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    static class InWaterPredicate implements Predicate<class_1309> {
        private final LionfishEntity owner;

        public InWaterPredicate(LionfishEntity owner) {
            this.owner = owner;
        }

        public boolean test(@Nullable class_1309 livingEntity) {
            // Rejects null; otherwise true exactly when method_5799 holds for the given entity.
            return livingEntity != null && livingEntity.method_5799();
        }
    }
}
