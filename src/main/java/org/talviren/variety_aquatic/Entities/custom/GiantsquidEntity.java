/*
 * Defines a large water mob that attacks players and animals, is animated through GeckoLib and
 * dries out when out of water. Each tick, method_5773 keeps air full while the AI is off or the
 * mob is wet. Otherwise it counts the synced moistness value down, deals damage once that value
 * reaches zero and makes the mob hop on the ground. Moistness is saved to and loaded from NBT.
 * Goals, attributes, swim navigation and the movement control drive motion, with method_6091
 * applying damped velocity in water. canSpawn limits spawns to water well below sea level.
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
import net.minecraft.class_1366;
import net.minecraft.class_1374;
import net.minecraft.class_1378;
import net.minecraft.class_1393;
import net.minecraft.class_1400;
import net.minecraft.class_1408;
import net.minecraft.class_1412;
import net.minecraft.class_1429;
import net.minecraft.class_1480;
import net.minecraft.class_1657;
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
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4051;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5757;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;
import org.talviren.variety_aquatic.Sound.ModSound;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GiantsquidEntity extends class_1480 implements GeoEntity {

    /**
     * GeckoLib cache holding this entity's animation state; getAnimatableInstanceCache hands it
     * back.
     */
    private AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Target condition with a base range of 10.0 blocks.
     */
    static final class_4051 CLOSE_PLAYER_PREDICATE = class_4051.method_36626().method_18418(10.0D).method_36627();
    /**
     * Integer tracked-data key registered for this class, so moistness is kept in the data tracker
     * (field_6011) and synced to clients.
     */
    private static final class_2940<Integer> MOISTNESS = class_2945.method_12791(GiantsquidEntity.class, class_2943.field_13327);
    /**
     * Base attribute values read by setAttributes; being static, they are shared by every
     * instance.
     */
    private static double health = 40.0D;
    private static double speed = 1.3D;
    private static double follow = 10.0D;
    private static double damage = 3.0D;
    private static double knockback = 1.0D;
    public GiantsquidEntity(class_1299<? extends GiantsquidEntity> entityType, class_1937 world) {
        super(entityType, world);
        // Aquatic move control and look control built with the turn limits and speed factors
        // passed here.
        this.field_6207 = new class_5757(this, 85, 10, 0.02F, 0.1F, true);
        this.field_6206 = new class_1332(this, 10);
    }
    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // Fills air to method_5748 (4800) and levels the pitch to 0 before the superclass finishes
        // spawn setup.
        this.method_5855(this.method_5748());
        this.method_36457(0.0F);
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
        // Registers the tracker entry with 2400 ticks of moistness; this must happen here, before
        // any getMoistness or setMoistness call can find the key.
        this.field_6011.method_12784(MOISTNESS, 2400);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Stored under "Moistness", the same key method_5749 reads back.
        nbt.method_10569("Moistness", this.getMoistness());
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A tag without this key reads as 0, so such an entity loads already dry and takes damage
        // on its next tick out of water.
        this.setMoistness(nbt.method_10550("Moistness"));
    }

    @Override
    protected void method_5959() {
        // Goals with lower priority numbers win when they compete for the same controls.
        this.field_6201.method_6277(0, new class_1393(this));
        this.field_6201.method_6277(4, new class_1366(this, 1.2F, true) );
        this.field_6201.method_6277(9, new class_1374(this, 2.1F ));

        this.field_6201.method_6277(0, new class_1393(this));
        this.field_6201.method_6277(2, new class_1374(this, 2.1F));
        this.field_6201.method_6277(2, new class_1378(this, 0.5D, 6));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 12.0F));

        // Targets players and animals, each check passing with a 1-in-10 chance.
        this.field_6185.method_6277(4, new class_1400(this, class_1657.class,10, true, true, null));
        this.field_6185.method_6277(4, new class_1400(this, class_1429.class,10, true, true, null));

    }
    public static class_5132.class_5133 setAttributes() {
        // Max health 40, movement speed 1.3, attack damage 3, knockback 1 and follow range 10,
        // taken from the static fields.
        return class_1480.method_26828()
                .method_26868(class_5134.field_23716, health)
                .method_26868(class_5134.field_23719, speed)
                .method_26868(class_5134.field_23721, damage)
                .method_26868(class_5134.field_23722, knockback)
                .method_26868(class_5134.field_23717, follow);
    }
    @Override
    protected class_1408 method_5965(class_1937 world) {
        // Swim navigation, so paths are planned through water.
        return new class_1412(this, world);
    }


    @Override
    public int method_5748() {
        // Maximum air of 4800 ticks; method_5943, method_5773 and method_6064 all refill to this
        // value.
        return 4800;
    }


    @Override
    protected int method_6064(int air) {
        // Air regained out of water jumps straight to the maximum rather than rising step by step.
        return this.method_5748();
    }
    @Override
    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        // Eye height is fixed at 0.5 whatever the pose or size.
        return 0.5F;
    }
    public int getLookPitchSpeed() {
        return 1;
    }
    public int getBodyYawSpeed() {
        return 1;
    }
    /**
     * Accepts any non-null living entity that is touching water.
     */
    static class InWaterPredicate implements Predicate<class_1309> {
        private final GiantsquidEntity owner;

        public InWaterPredicate(GiantsquidEntity owner) {
            this.owner = owner;
        }

        @Override
        public boolean test(@Nullable class_1309 entity) {
            return entity != null && entity.method_5799();
        }
    }
    @Override
    public void method_5773() {
        super.method_5773();
        // With AI disabled, air is refilled every tick and moistness is left untouched.
        if (this.method_5987()) {
            this.method_5855(this.method_5748());
        } else {
            // The moistness reset must match the default set by method_5693 (2400), or a refill
            // would not restore the starting state.
            if (this.method_5637()) {
                this.setMoistness(2400);
                this.method_5855(this.method_5748());
            } else {
                // Out of water: dry out, take damage once dry, and flop around on land
                this.setMoistness(this.getMoistness() - 1);
                // Starting from 2400 and dropping one per tick, the mob lasts 2400 ticks before
                // 1.0 damage is dealt on every further tick.
                if (this.getMoistness() <= 0) {
                    this.method_5643(this.method_48923().method_48834(), 1.0F);
                }
                if (this.method_24828()) {
                    // Hop: X and Z each get a random push in (-0.2, 0.2) plus 0.5 upward, and the
                    // yaw is randomised. For example, a random value of 0.75 gives (1.5 - 1) * 0.2
                    // = 0.1; field_6007 flags the changed velocity.
                    this.method_18799(this.method_18798().method_1031((this.field_5974.method_43057() * 2.0F - 1.0F) * 0.2F, 0.5, (this.field_5974.method_43057() * 2.0F - 1.0F) * 0.2F));
                    this.method_36456(this.field_5974.method_43057() * 360.0F);
                    this.field_6007 = true;
                }
            }
            // Runs only on the client while in water and attacking; since it sits in the else
            // branch, it is skipped when the AI is disabled.
            if (this.method_37908().field_9236 && this.method_5799() && this.method_6510()) {
                class_243 offset = this.method_5828(0.0F);
                // 0.017453292 converts degrees to radians. For a yaw of 90, offsetX is 0 and
                // offsetZ is 0.6, so each particle pair sits 0.6 either side of that axis.
                float offsetX = class_3532.method_15362(this.method_36454() * 0.017453292F) * 0.6F;
                float offsetZ = class_3532.method_15374(this.method_36454() * 0.017453292F) * 0.6F;
                // The scale falls in (-0.7, 0], shifting both particles along the rotation vector
                // by up to 0.7.
                float scale = 0.0F - this.field_5974.method_43057() * 0.7F;
                for (int i = 0; i < 2; ++i) {
                    // Each pass spawns one motionless particle on either side of the body, moved
                    // forward along the rotation vector by -scale and lowered by its Y component,
                    // so two passes give four particles per tick.
                    this.method_37908().method_8406(class_2398.field_11247, this.method_23317() - offset.field_1352 * scale + offsetX, this.method_23318() - offset.field_1351, this.method_23321() - offset.field_1350 * scale + offsetZ, 0.0D, 0.0D, 0.0D);
                    this.method_37908().method_8406(class_2398.field_11247, this.method_23317() - offset.field_1352 * scale - offsetX, this.method_23318() - offset.field_1351, this.method_23321() - offset.field_1350 * scale - offsetZ, 0.0D, 0.0D, 0.0D);
                }
            }
        }
    }
 @Override
    protected class_3414 method_6011(class_1282 source) {
        return ModSound.GIANTSQUID_HURT;
    }
    @Nullable
    @Override
    protected class_3414 method_6002() {
        // The death sound comes from the whale sound set.
        return ModSound.WHALE_DEATH;
    }
    @Nullable
    @Override
    protected class_3414 method_5994() {
        return ModSound.GIANTSQUID_AMBIENT;
    }
    @Override
    protected class_3414 method_5625() {
        return class_3417.field_14887;
    }
    @Override
    protected class_3414 method_5737() {
        return class_3417.field_15172;
    }

    public static boolean canSpawn(class_1299<? extends class_1480> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
        // Example: with a sea level of 63, the highest allowed Y is 48, and the block at pos must
        // also be water.
        return pos.method_10264() <= world.method_8615() - 15 && world.method_8320(pos).method_27852(class_2246.field_10382);
    }
    @Override
    public void method_6091(class_243 movementInput) {
        // The custom swim runs only where movement is simulated locally and the mob is in water;
        // elsewhere the superclass handles travel. Velocity is scaled by 0.9 each tick (0.1
        // becomes 0.09), and with no target the mob also sinks by 0.005 per tick.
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
    private PlayState predicate(AnimationState animationState) {
        // Loops SquidSwim while method_5681 is true; otherwise it stops, and the controller
        // resumes once the condition holds again.
        if(this.method_5681()){
            animationState.getController().setAnimation(RawAnimation.begin().then("SquidSwim", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // A single controller named "controller" with a 0-tick transition, asking predicate which
        // animation to play.
        controllerRegistrar.add(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
