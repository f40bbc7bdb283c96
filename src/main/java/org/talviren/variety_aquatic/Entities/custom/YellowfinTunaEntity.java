/*
 * Defines a swimming fish mob with a synced moistness counter, GeckoLib animation and its own
 * water movement. Spawning and each tick refill air to the fixed 4800 from method_5748. Outside
 * the method_5987 case, each tick either resets moistness to 2400 or lowers it by one, damaging
 * the entity once it reaches zero and flinging it when method_24828 holds. Moistness lives in the
 * data tracker, is seeded in method_5693 and written to and read from NBT under "Moistness".
 * Animation runs through one controller that loops the swim clip while method_5681 holds.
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
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1378;
import net.minecraft.class_1393;
import net.minecraft.class_1408;
import net.minecraft.class_1412;
import net.minecraft.class_1425;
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
import org.talviren.variety_aquatic.Entities.custom.AI.TunaJumpGoal;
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

public class YellowfinTunaEntity extends class_1425 implements GeoEntity {

    private AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Built in the static block with a range of 10.0.
     */
    static final class_4051 CLOSE_PLAYER_PREDICATE;

    /**
     * Copied from NewConfig once when the class initializes, so later config changes don't reach
     * setAttributes.
     */
    private static double health = NewConfig.yellowfin_health;
    private static double speed = NewConfig.yellowfin_speed;

    /**
     * Integer tracker key registered in the static block; its value starts at 2400 and is read and
     * written through field_6011.
     */
    private static final class_2940<Integer> MOISTNESS;

    public YellowfinTunaEntity(class_1299<? extends YellowfinTunaEntity> entityType, class_1937 world) {
        super(entityType, world);
        // Replaces the inherited controllers with a class_5757 move control and a class_1332 look
        // control built from these fixed arguments.
        this.field_6207 = new class_5757(this, 85, 10, 0.02F, 0.1F, true);
        this.field_6206 = new class_1332(this, 10);
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // Fills air to 4800 and zeroes pitch before the inherited spawn setup runs.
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

    @Override
    protected void method_5693() {
        super.method_5693();
        // The default of 2400 equals the value restored by the method_5637 branch, so a fresh
        // entity takes 2400 dry ticks before its first damage.
        this.field_6011.method_12784(MOISTNESS, 2400);
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Moistness", this.getMoistness());
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Restores the value that method_5652 writes under the same key.
        this.setMoistness(nbt.method_10550("Moistness"));
    }

    @Override
    protected void method_5959() {
        // In the goal selector, lower numbers take precedence, so the two priority-0 goals win
        // over the priority-4 and priority-5 goals.
        this.field_6201.method_6277(0, new class_1342(this));
        this.field_6201.method_6277(0, new class_1393(this));
        this.field_6201.method_6277(4, new class_1378(this, 1.0, 10));
        this.field_6201.method_6277(4, new class_1376(this));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(5, new TunaJumpGoal(this, 10));
    }

    public static class_5132.class_5133 setAttributes() {
        // Starts from class_1480's attribute builder and overrides two attributes with the config
        // copies.
        return class_1480.method_26828().method_26868(class_5134.field_23716, health).method_26868(class_5134.field_23719, speed);
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        return new class_1412(this, world);
    }

    @Override
    public int method_5748() {
        return 4800;
    }

    @Override
    protected int method_6064(int air) {
        // Ignores the incoming air value and always returns the 4800 maximum.
        return this.method_5748();
    }

    @Override
    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        // Fixed 0.5 for every pose and size.
        return 0.5f;
    }

    public int getLookPitchSpeed() {
        return 1;
    }

    public int getBodyYawSpeed() {
        return 1;
    }

    public void method_5773() {
        super.method_5773();
        // Air is refilled to 4800 on every tick in either the method_5987 or the method_5637 case;
        // only the remaining case lets moistness drop.
        if (this.method_5987()) {
            this.method_5855(this.method_5748());
        } else {
            if (this.method_5637()) {
                this.setMoistness(2400);
                this.method_5855(this.method_5748());
            } else {
                // Dries out while out of water and takes damage once fully dry
                this.setMoistness(this.getMoistness() - 1);
                // The 1.0 damage repeats on every tick while moistness stays at or below zero, and
                // the counter keeps falling below zero.
                if (this.getMoistness() <= 0) {
                    this.method_5643(this.method_48923().method_48834(), 1.0F);
                }

                // Flop around when stranded on land
                if (this.method_24828()) {
                    // Each horizontal term maps a random float in [0,1) to [-1,1) and scales it to
                    // [-0.2,0.2), while 0.5 is added upward; for a roll of 0.75 the x push is
                    // (1.5-1)*0.2 = 0.1.
                    this.method_18799(this.method_18798().method_1031((this.field_5974.method_43057() * 2.0F - 1.0F) * 0.2F, 0.5, (this.field_5974.method_43057() * 2.0F - 1.0F) * 0.2F));
                    // Random yaw in [0,360) degrees.
                    this.method_36456(this.field_5974.method_43057() * 360.0F);
                    this.field_6007 = true;
                }
            }

            // This check sits inside the else branch, so particles never appear in the method_5987
            // case.
            if (this.method_37908().field_9236 && this.method_5799() && this.method_6510()) {
                class_243 offset = this.method_5828(0.0F);
                // 0.017453292 converts the yaw from degrees to radians; cosine and sine give a
                // sideways vector of length 0.6, so a yaw of 0 gives offsetX 0.6 and offsetZ 0.
                float offsetX = class_3532.method_15362(this.method_36454() * 0.017453292F) * 0.6F;
                float offsetZ = class_3532.method_15374(this.method_36454() * 0.017453292F) * 0.6F;
                // scale falls in (-0.7, 0], so particles appear between the body and 0.7 along the
                // vector at randomized depth.
                float scale = 0.0F - this.field_5974.method_43057() * 0.7F;

                // Two particles per pass, mirrored by adding and subtracting (offsetX, offsetZ),
                // give two symmetric streams.
                for(int i = 0; i < 2; ++i) {
                    // Y subtracts the full offset component without scale, so only X and Z take
                    // the random depth.
                    this.method_37908().method_8406(class_2398.field_11247, this.method_23317() - offset.field_1352 * scale + offsetX, this.method_23318() - offset.field_1351, this.method_23321() - offset.field_1350 * scale + offsetZ, 0.0, 0.0, 0.0);
                    this.method_37908().method_8406(class_2398.field_11247, this.method_23317() - offset.field_1352 * scale - offsetX, this.method_23318() - offset.field_1351, this.method_23321() - offset.field_1350 * scale - offsetZ, 0.0, 0.0, 0.0);
                }
            }
        }

    }

    public int method_6465() {
        return 4;
    }

    protected class_3414 method_5994() {
        return class_3417.field_15083;
    }

    protected class_3414 method_6002() {
        return class_3417.field_15003;
    }

    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14851;
    }

    protected class_3414 method_6457() {
        return class_3417.field_14918;
    }

    public void method_6091(class_243 movementInput) {
        // Custom water movement applies only when both checks pass; otherwise the inherited travel
        // logic handles the input.
        if (this.method_6034() && this.method_5799()) {
            this.method_5724(this.method_6029(), movementInput);
            this.method_5784(class_1313.field_6308, this.method_18798());
            // Damping by 0.9 per call shrinks a speed of 1.0 to 0.81 after two calls.
            this.method_18799(this.method_18798().method_1021(0.9));
            if (this.method_5968() == null) {
                // With no method_5968 value, 0.005 is added downward on each call on top of the
                // damping.
                this.method_18799(this.method_18798().method_1031(0.0, -0.005, 0.0));
            }
        } else {
            super.method_6091(movementInput);
        }

    }

    private PlayState predicate(AnimationState state) {
        // While method_5681 holds, the swim clip loops; otherwise the controller stops and plays
        // no clip.
        if(this.method_5681()){
            state.getController().setAnimation(RawAnimation.begin().then("YellowfinTunaSwim", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }

        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition time of 0 switches clips without blending.
        controllers.add(new AnimationController(this, "controller",
                0, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Returns the cache created once when the instance is constructed.
        return this.cache;
    }

    @Override
    public class_1799 method_6452() {
        return null;
    }

    static {
        // The key must exist before any instance runs method_5693, which the static block ensures
        // by running at class initialization.
        MOISTNESS = class_2945.method_12791(YellowfinTunaEntity.class, class_2943.field_13327);
        CLOSE_PLAYER_PREDICATE = class_4051.method_36626().method_18418(10.0D).method_36627();
    }

    static class InWaterPredicate implements Predicate<class_1309> {
        private final YellowfinTunaEntity owner;

        public InWaterPredicate(YellowfinTunaEntity owner) {
            this.owner = owner;
        }

        public boolean test(@Nullable class_1309 livingEntity) {
            // Null input yields false; the stored owner plays no part in the result, which depends
            // only on the tested entity.
            return livingEntity != null && livingEntity.method_5799();
        }
    }

}
