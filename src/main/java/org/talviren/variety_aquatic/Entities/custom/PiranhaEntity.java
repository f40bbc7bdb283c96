/*
 * Defines a piranha fish mob that GeckoLib animates and that keeps anger state through class_5354.
 * Its moistness is an integer tracked-data entry registered in the static block. The entry
 * defaults to 2400, is saved and loaded under the "Moistness" NBT key, and is driven by
 * method_5773: it resets to 2400 when method_5637 holds, and otherwise drops by one per call and
 * deals damage once it is spent. Attributes come from NewConfig values copied into static fields,
 * and goals are registered in method_5959. method_6091 replaces movement while method_6034 and
 * method_5799 both hold, and predicate picks the swim or bite animation for the single controller.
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
import net.minecraft.class_1342;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1378;
import net.minecraft.class_1393;
import net.minecraft.class_1400;
import net.minecraft.class_1408;
import net.minecraft.class_1412;
import net.minecraft.class_1425;
import net.minecraft.class_1428;
import net.minecraft.class_1463;
import net.minecraft.class_1480;
import net.minecraft.class_1657;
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
import net.minecraft.class_6908;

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

public class PiranhaEntity extends class_1425 implements GeoEntity, class_5354 {
    /**
     * Per-instance GeckoLib cache, handed back unchanged by getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    static final class_4051 CLOSE_PLAYER_PREDICATE;
    /**
     * Key for the synced moistness integer, registered against PiranhaEntity so it belongs to this
     * class's tracked data.
     */
    private static final class_2940<Integer> MOISTNESS;
    /**
     * Range that method_29509 draws a fresh anger duration from, built in the static block with
     * the bounds 20 and 39.
     */
    private static final class_6019 ANGER_TIME_RANGE;
    /**
     * Set only by method_29514 and read back by method_29507.
     */
    private int angerTime;
    /**
     * Stored by method_29513 and returned as-is by method_29508; it may be null.
     */
    private UUID targetUuid;

    /**
     * These values are copied from NewConfig once, when the class initializes, so setAttributes
     * uses whatever the config held at that moment.
     */
    private static double health = NewConfig.piranha_health;
    private static double speed = NewConfig.piranha_speed;
    private static double follow = NewConfig.piranha_follow;
    private static double damage = NewConfig.piranha_damage;
    private static double knockback = NewConfig.piranha_knockback;

    static {
        MOISTNESS = class_2945.method_12791(PiranhaEntity.class, class_2943.field_13327);
        ANGER_TIME_RANGE = class_4802.method_24505(20, 39);
        CLOSE_PLAYER_PREDICATE = class_4051.method_36626().method_18418(10.0).method_36627();
    }

    public PiranhaEntity(class_1299<? extends PiranhaEntity> entityType, class_1937 world) {
        super(entityType, world);

        this.field_6207 = new class_5757(this, 85, 10, 0.02F, 0.1F, true);
        this.field_6206 = new class_1332(this, 10);
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
            // Before delegating, the value passed to method_5855 is set to method_5748 (4800) and
            // method_36457 to 0.0F, so every spawn starts from that full value.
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

    /**
     * Both conditions must hold: the biome at the block below pos must match tag field_36516 or
     * key field_38748, and the block at pos itself must be class_2246.field_10382.
     */
    public static boolean canSpawn(class_1299<? extends class_1480> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
        return (world.method_23753(pos.method_10074()).method_40220(class_6908.field_36516) || world.method_23753(pos.method_10074()).method_40225(class_1972.field_38748)) && world.method_8320(pos).method_27852(class_2246.field_10382);
    }

    protected void method_5693() {
        super.method_5693();
        // 2400 is the same value method_5773 restores, so a fish starting here loses one point per
        // call in the drying branch and takes 2400 calls to reach zero.
        this.field_6011.method_12784(MOISTNESS, 2400);
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Mirrors method_5749, which reads the same "Moistness" key; method_29517 adds the anger
        // data alongside it.
        nbt.method_10569("Moistness", this.getMoistness());
        this.method_29517(nbt);
    }

    // anger
    public void method_29509() {
        // Uses the entity's own field_5974 random source, so each call yields a new duration from
        // ANGER_TIME_RANGE.
        this.method_29514(ANGER_TIME_RANGE.method_35008(this.field_5974));
    }

    public int method_6465() {
        return 5;
    }

    public void method_29514(int ticks) {
        this.angerTime = ticks;
    }

    public int method_29507() {
        return this.angerTime;
    }

    public void method_29513(@Nullable UUID uuid) {
        this.targetUuid = uuid;
    }

    public UUID method_29508() { return this.targetUuid; }

    public class_1799 method_6452() {
        return new class_1799(ModItems.PIRANHA_BUCKET);
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Reads the key that method_5652 writes, then restores the anger data through method_29512
        // with the current world.
        this.setMoistness(nbt.method_10550("Moistness"));
        this.method_29512(this.method_37908(), nbt);
    }

    protected void method_5959() {
        // Lower numbers run first, so AttackGoal (priority 2, speed 1.25) is tried before the
        // plain class_1366 at priority 3 with speed 1.0.
        this.field_6201.method_6277(2, new AttackGoal());
        this.field_6201.method_6277(0, new class_1342(this));

        this.field_6201.method_6277(3, new class_1366(this, 1.0D, true));

        this.field_6201.method_6277(0, new class_1393(this));
        this.field_6201.method_6277(4, new class_1378(this, 1.0D, 10));
        this.field_6201.method_6277(4, new class_1376(this));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 6.0F));

        // Three target goals at equal priority, each built with the arguments 10, true, true and
        // no extra filter, differing only in the entity class.
        this.field_6185.method_6277(1, new class_1400<>(this, class_1428.class, 10, true, true, null));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1463.class, 10, true, true, null));
        this.field_6185.method_6277(1, new class_1400<>(this, class_3701.class, 10, true, true, null));
    }

    /**
     * Starts from the class_1480 defaults and overrides five attributes with the config-derived
     * static fields.
     */
    public static class_5132.class_5133 setAttributes() {
        return class_1480.method_26828()
                .method_26868(class_5134.field_23716, health)
                .method_26868(class_5134.field_23719, speed)
                .method_26868(class_5134.field_23722, knockback)
                .method_26868(class_5134.field_23721, damage)
                .method_26868(class_5134.field_23717, follow);

    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1412(this, world);
    }
    public int method_5748() {
        return 4800;
    }
    /**
     * Ignores the air argument and always returns the full 4800.
     */
    protected int method_6064(int air) {
        return this.method_5748();
    }

    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        // Fixed at 0.5F for every pose and size.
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
        // Three outcomes: when method_5987 holds, the value is refilled; when method_5637 holds,
        // both moisture and that value are refilled; otherwise the fish dries and may flop.
        if (this.method_5987()) {
            this.method_5855(this.method_5748());
        } else {
            if (this.method_5637()) {
                this.setMoistness(2400);
                this.method_5855(this.method_5748());

            } else {
                // dries out on land and starts taking damage once moisture runs out
                this.setMoistness(this.getMoistness()-1);
                // Moisture is not clamped, so it keeps going negative and every later call in this
                // branch deals another 1.0 damage until the fish is wet again.
                if (this.getMoistness() <= 0) {
                    this.method_5643(this.method_48923().method_48834(), 1.0F);
                }
                // flop around randomly while on the ground
                if (this.method_24828()) {
                    // Each horizontal component is a random float turned by x*2-1 and scaled by
                    // 0.2, so a draw of 0.75 gives 0.1; the vertical push is always 0.5.
                    this.method_18799(this.method_18798().method_1031((this.field_5974.method_43057() * 2.0F - 1.0F) * 0.2F, 0.5, (this.field_5974.method_43057() * 2.0F - 1.0F) * 0.2F));
                    // Picks a new facing anywhere in 0 to 360 degrees on each hop.
                    this.method_36456(this.field_5974.method_43057() * 360.0F);
                    this.field_6007 = true;
                }
            }

            // client-side bubble trail while attacking
            if (this.method_37908().field_9236 && this.method_5799() && this.method_6510()) {
                class_243 offset = this.method_5828(0.0F);
                // 0.017453292 is pi / 180, turning the yaw from degrees into radians. offsetX and
                // offsetZ place the two bubble columns 0.6 to either side.
                float offsetX = class_3532.method_15362(this.method_36454() * 0.017453292F) * 0.6F;
                float offsetZ = class_3532.method_15374(this.method_36454() * 0.017453292F) * 0.6F;
                // Always zero or negative: a draw of 0.5 gives -0.35, so subtracting offset times
                // scale moves the bubbles along the direction offset points.
                float scale = 0.0F - this.field_5974.method_43057() * 0.7F;

                // Two passes with two spawns each give four bubbles per call. At yaw 0, offsetX is
                // cos(0)*0.6 = 0.6 and offsetZ is 0, so the columns sit at x+0.6 and x-0.6.
                for(int i = 0; i < 2; ++i) {
                    this.method_37908().method_8406(class_2398.field_11247, this.method_23317() - offset.field_1352 * scale + offsetX, this.method_23318() - offset.field_1351, this.method_23321() - offset.field_1350 * scale + offsetZ, 0.0, 0.0, 0.0);
                    this.method_37908().method_8406(class_2398.field_11247, this.method_23317() - offset.field_1352 * scale - offsetX, this.method_23318() - offset.field_1351, this.method_23321() - offset.field_1350 * scale - offsetZ, 0.0, 0.0, 0.0);
                }
            }
        }
    }

    /**
     * A melee goal at speed 1.25 whose hit check is replaced below.
     */
    private class AttackGoal extends class_1366{
        public AttackGoal() {
            super(PiranhaEntity.this, 1.25, true);
        }
        /**
         * A hit lands only when the target is inside the reach threshold and method_28347 allows
         * it. method_28346 runs before method_6121 so the next hit waits out a new cooldown.
         */
        protected void method_6288(class_1309 target, double squaredDistance) {
            double threshold = this.method_6289(target);
            if (squaredDistance <= threshold && this.method_28347()) {
                this.method_28346();
                this.field_6503.method_6121(target);
            }

        }
        @Override
        public void method_6270() {
            super.method_6270();
        }
        /**
         * Compared against a squared distance: for a target 0.6 wide this is 4.6, so hits land
         * within about 2.14 blocks.
         */
        protected double method_6289(class_1309 entity) {
            return 4.0F + entity.method_17681();
        }
    }
    /**
     * This and the following sound methods each return one fixed class_3417 constant whatever the
     * input.
     */
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14851;
    }
    protected @Nullable class_3414 method_6002() {
        return class_3417.field_15003;
    }
    protected @Nullable class_3414 method_5994() {
        return class_3417.field_15033;
    }
    protected class_3414 method_5625() { return class_3417.field_14887;
    }
    protected class_3414 method_5737() {
        return class_3417.field_15172;
    }

    @Override
    public void method_6091(class_243 movementInput) {
        // Custom movement applies only when both checks pass; otherwise the parent logic handles
        // it.
        if (this.method_6034() && this.method_5799()) {
            this.method_5724(this.method_6029(), movementInput);
            this.method_5784(class_1313.field_6308, this.method_18798());
            // Velocity is damped to 90% each call, so a speed of 1.0 falls to 0.9, then 0.81.
            this.method_18799(this.method_18798().method_1021(0.9));
            // Without a target the fish sinks by an extra 0.005 per call.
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


    /**
     * The order matters: when method_5681 holds, swim wins even while method_6510 is also true,
     * and bite plays only in the remaining case.
     */
    private PlayState predicate(AnimationState animationState) {
        if (this.method_5681()) {
            animationState.getController().setAnimation(RawAnimation.begin().then("swim", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
            if (this.method_6510()) {
                animationState.getController().setAnimation(RawAnimation.begin().then("bite", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }
                return PlayState.STOP;
    }
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // One controller named "controller" with a 0-tick transition, so animation changes from
        // predicate take effect at once.
        controllerRegistrar.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * test looks only at the given entity, and a null input gives false.
     */
    static class InWaterPredicate implements Predicate<class_1309> {
        private final PiranhaEntity owner;

        public InWaterPredicate(PiranhaEntity owner) {
            this.owner = owner;
        }

        @Override
        public boolean test(@Nullable class_1309 livingEntity) {
            return livingEntity != null && livingEntity.method_5799();
        }

    }
}
