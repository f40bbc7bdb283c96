/*
 * Defines a GeckoLib-animated water entity whose main extra state is a moistness counter kept in
 * the tracked-data slot MOISTNESS. The static block registers that slot, method_5693 seeds it to
 * 2400, and method_5652 and method_5749 write it to and read it from NBT under "Moistness". Each
 * call to method_5773 does one of two things. When method_5637 is true it refills the counter to
 * 2400. Otherwise it lowers the counter by one, applies 1.0 damage through method_5643 once the
 * counter is at or below zero, and kicks the entity upward when method_24828 is true. method_6091
 * replaces movement with damped swimming, and registerControllers hooks predicate into GeckoLib so
 * a looping "swim" plays while method_5681 holds.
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
import net.minecraft.class_1342;
import net.minecraft.class_1376;
import net.minecraft.class_1378;
import net.minecraft.class_1393;
import net.minecraft.class_1408;
import net.minecraft.class_1412;
import net.minecraft.class_1425;
import net.minecraft.class_1480;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_1972;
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
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4051;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5757;
import net.minecraft.class_5819;
import net.minecraft.class_6908;

import org.jetbrains.annotations.Nullable;
import org.talviren.variety_aquatic.Items.ModItems;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TetraEntity extends class_1425 implements GeoEntity {
    /**
     * Created once per instance and handed back by getAnimatableInstanceCache, so GeckoLib keeps
     * this entity's animation state in one place.
     */
    private AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    static final class_4051 CLOSE_PLAYER_PREDICATE;

    /**
     * Registered in the static block at class initialization, so it exists before any constructor
     * reaches method_5693, which adds its 2400 default; getMoistness and setMoistness both use
     * this same key.
     */
    private static final class_2940<Integer> MOISTNESS;

    /**
     * Read only by setAttributes, which passes 2 for field_23716 and 1.8 for field_23719.
     */
    private static double health = 2;
    private static double speed = 1.8;


    public TetraEntity(class_1299<? extends TetraEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6207 = new class_5757(this, 85, 10, 0.02f, 0.1f, true);
        this.field_6206 = new class_1332(this, 10);
    }


    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason,
            @Nullable class_1315 entityData,
            @Nullable class_2487 entityNbt) {
        // Before delegating, method_5855 gets the 4800 from method_5748 and method_36457 is set to
        // 0; super's return value is passed back unchanged.
        this.method_5855(this.method_5748());
        this.method_36457(0.0f);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public int getMoistness() {
        return this.field_6011.method_12789(MOISTNESS);
    }


    public void setMoistness(int moistness) {
        this.field_6011.method_12778(MOISTNESS, moistness);
    }

    protected void method_5693() {
        super.method_5693();
        // super runs first so inherited entries are added before MOISTNESS; 2400 is the same full
        // value method_5773 restores when method_5637 is true.
        this.field_6011.method_12784(MOISTNESS, 2400);
    }

    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1342(this));
        this.field_6201.method_6277(0, new class_1393(this));
        this.field_6201.method_6277(4, new class_1378(this, 1.0D, 10));
        this.field_6201.method_6277(4, new class_1376(this));
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // The "Moistness" key must match the one method_5749 reads, or a saved counter is not
        // restored.
        nbt.method_10569("Moistness", this.getMoistness());
    }

    public class_1799 method_6452() {
        return new class_1799(ModItems.TETRA_BUCKET);
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        setMoistness(nbt.method_10550("Moistness"));
    }

    /**
     * The static health and speed are read when this is called, so the builder carries their
     * values at that moment.
     */
    public static class_5132.class_5133 setAttributes() {
        return class_1480.method_26828()
                 .method_26868(class_5134.field_23716, health)
                 .method_26868(class_5134.field_23719, speed);
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1412(this, world);
    }

    public int method_5748() {
        return 4800;
    }

    /**
     * The air argument is ignored; the result is always method_5748's 4800.
     */
    protected int method_6064(int air) {
        return method_5748();
    }

    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        return 0.5f;
    }

    public int getLookPitchSpeed() {
        return 1;
    }

    public int getBodyYawSpeed() {
        return 1;
    }



    public void method_5773(){
        super.method_5773();
        // Three exclusive cases follow. When method_5987 is true, only method_5855 is refilled and
        // moistness is left as is. Otherwise method_5637 decides between a full refill and a
        // drying step, and the particle block below may run after either of those two.
        if (this.method_5987()) {
            this.method_5855(this.method_5748());
        } else {
            if (method_5637()) {
                this.setMoistness(2400);
                this.method_5855(this.method_5748());
            } else {
                // The counter keeps falling below zero, so once it reaches 0, damage repeats on
                // every call until method_5637 turns true; from the 2400 default that happens
                // after 2400 calls in this branch.
                this.setMoistness(this.getMoistness() - 1);
                if (this.getMoistness() <= 0)
                    this.method_5643(this.method_48923().method_48834(), 1.0f);
                if (this.method_24828()) {
                    // Each horizontal part is (method_43057 * 2 - 1) * 0.2, so a draw of 0.75 adds
                    // 0.1 and a draw of 0.25 adds -0.1, while y always gains 0.5.
                    this.method_18799(this.method_18798().method_1031(((this.field_5974.method_43057() * 2.0f) - 1.0f) * 0.2f, 0.5, ((this.field_5974.method_43057() * 2.0f) - 1.0f) * 0.2f));
                    this.method_36456(this.field_5974.method_43057() * 360.0F);
                    this.field_6007 = true;
                }
            }
            // Particles need all three checks; because this block sits inside the else branch,
            // particles never appear while method_5987 is true.
            if (this.method_37908().field_9236 &&
                    this.method_5799() && this
                    .method_6510()) {
                class_243 offset = method_5828(0.0F);
                // 0.017453292 is pi/180, which turns yaw in degrees into radians (yaw 90 gives
                // about 1.5708). offsetX and offsetZ multiply the results by 0.6.
                float offsetX = class_3532.method_15362(this.method_36454() * 0.017453292F) * 0.6F;
                float offsetZ = class_3532.method_15374(this.method_36454() * 0.017453292F) * 0.6F;
                // scale lies in (-0.7, 0], so subtracting offset times scale shifts the spawn point
                // up to 0.7 along offset.
                float scale = 0.0F - this.field_5974.method_43057() * 0.7F;
                // With a draw of 0.5, scale is -0.35, so this pair's x is method_23317 + 0.35 *
                // offset.field_1352 + offsetX; y subtracts offset.field_1351 with no scale, so
                // both pairs share one height.
                for (int i = 0; i < 2; i++)
                    this.method_37908().method_8406(class_2398.field_11247, this.method_23317() - offset.field_1352 * scale + offsetX, this
                            .method_23318() - offset.field_1351, this
                            .method_23321() - offset.field_1350 * scale + offsetZ, 0.0D, 0.0D, 0.0D);
                // Same as the first loop with offsetX and offsetZ negated, which puts this pair on
                // the mirrored side.
                for (int j = 0; j < 2; j++)
                    this.method_37908().method_8406(class_2398.field_11247, this.method_23317() - offset.field_1352 * scale - offsetX, this
                            .method_23318() - offset.field_1351, this
                            .method_23321() - offset.field_1350 * scale - offsetZ, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    /**
     * Both parts must hold. First, the value method_23753 gives for the block below pos
     * (method_10074) must be in class_6908.field_36516 or match class_1972.field_38748. Second,
     * the block state at pos itself must match class_2246.field_10382. type, reason and random are
     * not consulted.
     */
    public static boolean canSpawn(class_1299<? extends class_1480> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
        return ((world.method_23753(pos.method_10074())).method_40220(class_6908.field_36516) || (world.method_23753(pos.method_10074())).method_40225(class_1972.field_38748)) && world.method_8320(pos).method_27852(class_2246.field_10382);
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

    /**
     * When method_6034 and method_5799 are both true, input is applied with method_5724, the
     * entity moves by its velocity, and that velocity is then scaled by 0.9, so 1.0 becomes 0.9
     * and then 0.81 over two calls. With no method_5968 target, y also loses 0.005 each call. Any
     * other case goes to super.
     */
    public void method_6091(class_243 movementInput) {
        if (method_6034() && method_5799()) {
            method_5724(method_6029(), movementInput);
            method_5784(class_1313.field_6308, method_18798());
            method_18799(method_18798().method_1021(0.9D));
            if (method_5968() == null)
                method_18799(method_18798().method_1031(0.0D, -0.005D, 0.0D));
        } else {
            super.method_6091(movementInput);
        }

    }

    protected class_3414 method_6457() {
        return class_3417.field_14918;
    }

    private PlayState predicate(AnimationState animationState) {
        // While method_5681 is true the controller loops "swim"; otherwise STOP halts it until the
        // check passes again.
        if(this.method_5681()) {
        animationState.getController().setAnimation(RawAnimation.begin().then("swim", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }
        return PlayState.STOP;
    }
        @Override
        public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar){
            // One controller named "controller" with a transition time of 0, whose state predicate
            // decides.
            controllerRegistrar.add(new AnimationController(this, "controller", 0, this::predicate));
        }

        @Override
        public AnimatableInstanceCache getAnimatableInstanceCache(){
            return this.cache;
        }

        static {
            MOISTNESS = class_2945.method_12791(TetraEntity.class, class_2943.field_13327);
            CLOSE_PLAYER_PREDICATE = class_4051.method_36626().method_18418(10.0D).method_36627();
        }

        static class InWaterPredicate implements Predicate<class_1309> {
            private final TetraEntity owner;
            public InWaterPredicate(TetraEntity owner) {
                this.owner = owner;
            }
            public boolean test(@Nullable class_1309 entity) {
                // null yields false; otherwise the answer is the tested entity's method_5799.
                return (entity != null && entity.method_5799());
            }
        }
    }
