/*
 * A GeckoLib-animated water mob keeps a synced integer "Moistness" value. The value is refilled to
 * 2400 while method_5637 holds; otherwise it drops by one on each method_5773 call, and once it is
 * at or below zero method_5643 is called with 1.0F. The entity registers a melee AttackGoal plus
 * three class_1400 target goals, and it stores moistness and the class_5354 anger data (angerTime,
 * targetUuid) in NBT. In water, movement damps velocity by 0.9 each step, with a slight downward
 * drift while there is no target. Spawning needs a position at least 15 below method_8615 whose
 * block state matches class_2246.field_10382.
 */
package org.talviren.variety_aquatic.Entities.custom;

import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1315;
import net.minecraft.class_1332;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1374;
import net.minecraft.class_1378;
import net.minecraft.class_1393;
import net.minecraft.class_1400;
import net.minecraft.class_1408;
import net.minecraft.class_1412;
import net.minecraft.class_1428;
import net.minecraft.class_1463;
import net.minecraft.class_1480;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3701;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4051;
import net.minecraft.class_4802;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5354;
import net.minecraft.class_5425;
import net.minecraft.class_5757;
import net.minecraft.class_5819;
import net.minecraft.class_6019;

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

public class AnglerFishEntity extends class_1480 implements GeoEntity, class_5354 {
    /**
     * One cache per instance, created at construction and handed back by
     * getAnimatableInstanceCache so GeckoLib can keep this entity's animation state.
     */
    private AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    static final class_4051 CLOSE_PLAYER_PREDICATE;
    /**
     * The key is registered in the static block, so the value itself lives in field_6011. Every
     * read and write goes through getMoistness and setMoistness, and the 2400 start value is set
     * in method_5693.
     */
    private static final class_2940<Integer> MOISTNESS;
    /**
     * Built in the static block as 20..39. method_29509 draws a value from it with the entity's
     * field_5974.
     */
    private static final class_6019 ANGER_TIME_RANGE;
    private int angerTime;
    private UUID targetUuid;
    /**
     * These static copies are taken from NewConfig once, when the class is first initialised, and
     * setAttributes reads them. Changing NewConfig after that point does not reach them.
     */
    private static double health = NewConfig.anglerfish_health;
    private static double speed = NewConfig.anglerfish_speed;
    private static double follow =  NewConfig.anglerfish_follow;
    private static double knockback =  NewConfig.anglerfish_knockback;

    @Override
    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // Sets method_5855 to 4800 (method_5748) and method_36457 to 0 before the superclass
        // finishes its spawn setup and returns its class_1315.
        this.method_5855(this.method_5748());
        this.method_36457(0.0F);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public AnglerFishEntity(class_1299<? extends AnglerFishEntity> entityType, class_1937 world) {
        super(entityType, world);
        // Replaces the inherited field_6207 and field_6206 with class_5757 (85, 10, 0.02F, 0.1F,
        // true) and class_1332 (10).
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
        // The superclass entries are defined first, then MOISTNESS starts at 2400, the same value
        // method_5773 restores while method_5637 holds.
        this.field_6011.method_12784(MOISTNESS, 2400);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Writes the same "Moistness" key that method_5749 reads back; method_29517 adds the anger
        // data, which method_29512 restores on load.
        nbt.method_10569("Moistness", this.getMoistness());
        this.method_29517(nbt);
    }
    public void method_29509() {
        // Stores a random value between 20 and 39 as angerTime; method_29507 returns it.
        this.method_29514(ANGER_TIME_RANGE.method_35008(this.field_5974));
    }

    public void method_29514(int ticks) {
        this.angerTime = ticks;
    }

    public int method_29507() {
        return this.angerTime;
    }

    public UUID method_29508() {
        return this.targetUuid;
    }

    public void method_29513(@Nullable UUID angryAt) {
        this.targetUuid = angryAt;
    }

    public class_1799 getBucketItem() {
        return new class_1799(ModItems.PIRANHA_BUCKET);
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Moistness is restored from the key written in method_5652, then method_29512 restores
        // the anger data using the entity's world.
        this.setMoistness(nbt.method_10550("Moistness"));
        this.method_29512(this.method_37908(), nbt);
    }

    protected void method_5959() {
        // Movement and attack goals go on field_6201 at priorities 0, 2, 2, 3 and 5. The three
        // class_1400 goals go on field_6185 at priority 1, one per target class (class_1428,
        // class_1463, class_3701), each with 10, true, true and a null filter.
        this.field_6201.method_6277(2, new AttackGoal());
        this.field_6201.method_6277(3, new class_1374(this, 2.1F));
        this.field_6185.method_6277(1, new class_1400(this, class_1428.class, 10, true, true, null));
        this.field_6185.method_6277(1, new class_1400(this, class_1463.class, 10, true, true, null));
        this.field_6185.method_6277(1, new class_1400(this, class_3701.class, 10, true, true, null));
        this.field_6201.method_6277(0, new class_1393(this));
        this.field_6201.method_6277(2, new class_1378(this, 0.5, 6));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 12.0F));
    }

    public static class_5132.class_5133 setAttributes() {
        // Health, speed, knockback and follow come from the static config copies; the field_23721
        // attribute is fixed at 5.0.
        return class_1480.method_26828().method_26868(class_5134.field_23716, health).method_26868(class_5134.field_23719, speed).method_26868(class_5134.field_23721, 5.0).method_26868(class_5134.field_23722, knockback).method_26868(class_5134.field_23717, follow);
    }


    protected class_1408 method_5965(class_1937 world) {
        return new class_1412(this, world);
    }

    public int method_5748() {
        // The value 4800 is used by method_6064 and by the refills in method_5943 and method_5773.
        return 4800;
    }

    protected int method_6064(int air) {
        // Ignores its argument and returns 4800 every time.
        return this.method_5748();
    }

    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        // Returns 0.5 for every pose and every dimension.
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
        // When method_5987 is true, only method_5855 is refilled. Moistness, the ground hop and
        // the particle block are all skipped that call.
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
                    // Each horizontal push is (nextFloat·2 − 1)·0.2, so it falls in [−0.2, 0.2).
                    // For example, 0.75 gives 0.1. The push is added to the current velocity
                    // together with +0.5 upward, and method_36456 then gets a random value between
                    // 0 and 360.
                    this.method_18799(this.method_18798().method_1031((this.field_5974.method_43057() * 2.0F - 1.0F) * 0.2F, 0.5, (this.field_5974.method_43057() * 2.0F - 1.0F) * 0.2F));
                    this.method_36456(this.field_5974.method_43057() * 360.0F);
                    this.field_6007 = true;
                }
            }
            //client-side particles around the fish while it is attacking in water
            if (this.method_37908().field_9236 && this.method_5799() && this.method_6510()) {
                class_243 offset = this.method_5828(0.0F);
                // offsetX and offsetZ are 0.6 times method_15362 and method_15374 of
                // method_36454·0.017453292F. The two spawns below add and subtract them to get a
                // mirrored pair of positions.
                float offsetX = class_3532.method_15362(this.method_36454() * 0.017453292F) * 0.6F;
                float offsetZ = class_3532.method_15374(this.method_36454() * 0.017453292F) * 0.6F;
                // Computed once per call, so it lies in (−0.7, 0] and all four spawns share it.
                float scale = 0.0F - this.field_5974.method_43057() * 0.7F;

                // Two passes, each with two spawns, give four class_2398.field_11247 particles per
                // call at only two distinct positions.
                for(int i = 0; i < 2; ++i) {
                    this.method_37908().method_8406(class_2398.field_11247, this.method_23317() - offset.field_1352 * scale + offsetX, this.method_23318() - offset.field_1351, this.method_23321() - offset.field_1350 * scale + offsetZ, 0.0, 0.0, 0.0);
                    this.method_37908().method_8406(class_2398.field_11247, this.method_23317() - offset.field_1352 * scale - offsetX, this.method_23318() - offset.field_1351, this.method_23321() - offset.field_1350 * scale - offsetZ, 0.0, 0.0, 0.0);
                }
            }
        }

    }
    //fish can only spawn in water at least 15 blocks below sea level
    public static boolean canSpawn(class_1299<? extends class_1480> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
        // Both the height and the block test use pos itself. For example, if method_8615 returns
        // 63, y = 48 passes and y = 49 fails.
        return pos.method_10264() <= world.method_8615() - 15 && world.method_8320(pos).method_27852(class_2246.field_10382);
    }

    private PlayState predicate(AnimationState animationState) {
        // While method_5681 holds, "swim" loops and the controller continues. Otherwise "attack"
        // is set only if method_6510 is true, yet STOP is returned either way.
        if (this.method_5681()) {
            animationState.getController().setAnimation(RawAnimation.begin().then("swim", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        } else {
            if(this.method_6510())
                animationState.getController().setAnimation(RawAnimation.begin().then("attack", Animation.LoopType.LOOP));
            return PlayState.STOP;
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // A single controller named "controller" with a transition of 0 ticks; predicate picks its
        // animation on each evaluation.
        controllerRegistrar.add(new AnimationController(this,"controller", 0, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    public double getTick(Object o) {
        // Always returns 0.0, whatever the argument.
        return 0.0;
    }

    /**
     * Runs for the outer entity at speed 1.25 with the flag true; method_5959 adds it at priority
     * 2.
     */
    private class AttackGoal extends class_1366 {
        public AttackGoal() {
            super(AnglerFishEntity.this, 1.25, true);
        }

        protected void method_6288(class_1309 target, double squaredDistance) {
            double threshold = this.method_6289(target);
            // An attack needs both the range check and method_28347. method_28346 runs before
            // field_6503.method_6121 hits the target.
            if (squaredDistance <= threshold && this.method_28347()) {
                this.method_28346();
                this.field_6503.method_6121(target);
            }
        }

        @Override
        public void method_6270() {
            super.method_6270();
        }

        protected double method_6289(class_1309 entity) {
            // The threshold is compared with a squared distance. For a target whose method_17681
            // is 0.6 it is 4.6, which means an attack within about 2.14 blocks.
            return 4.0F + entity.method_17681();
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

    @Override
    public void method_6091(class_243 movementInput) {
        // The custom path runs only when method_6034 and method_5799 both hold; otherwise the
        // superclass handles movement.
        if (this.method_6034() && this.method_5799()) {
            this.method_5724(this.method_6029(), movementInput);
            this.method_5784(class_1313.field_6308, this.method_18798());
            // Velocity shrinks by 10% each call, so 0.1 becomes 0.09 and then 0.081. With no
            // method_5968 target, a further −0.005 is added to the vertical part, which makes an
            // idle fish sink slowly.
            this.method_18799(this.method_18798().method_1021(0.9));
            if (this.method_5968() == null) {
                this.method_18799(this.method_18798().method_1031(0.0, -0.005, 0.0));
            }
        } else {
            super.method_6091(movementInput);
        }
    }

    protected class_3414 getFlopSound() {
        return class_3417.field_15004;
    }

    static {
        // The key is bound to AnglerFishEntity and registered once, when the class initialises,
        // before any instance's method_5693 defines its default.
        MOISTNESS = class_2945.method_12791(AnglerFishEntity.class, class_2943.field_13327);
        ANGER_TIME_RANGE = class_4802.method_24505(20, 39);
        // Built from method_36626 with method_18418(10.0) and then method_36627.
        CLOSE_PLAYER_PREDICATE = class_4051.method_36626().method_18418(10.0).method_36627();
    }

    static class InWaterPredicate implements Predicate<class_1309> {
        private final AnglerFishEntity owner;

        public InWaterPredicate(AnglerFishEntity owner) {
            this.owner = owner;
        }

        @Override
        public boolean test(@Nullable class_1309 entity) {
            // Returns false for null, and otherwise gives exactly what method_5799 reports for the
            // tested entity.
            return entity != null && entity.method_5799();
        }
    }
}
