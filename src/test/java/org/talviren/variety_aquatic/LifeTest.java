/*
 * Runs the same checks on every mob type in Game.TYPES, looping over the types and putting each
 * type's method_5882 in the assertion message so that a failure names the type. Every test builds
 * its mobs in a fresh Game.world(false), after start has run Game.start once for the class. Game's
 * moistness getter and setter seed and read that value. The checks cover method_5943 set-up;
 * single method_5773 steps in water, on land and with method_5977 set; method_6091 in and out of
 * water; a method_5647/method_5651 round trip; and the spread of method_29509 for PIRANHA and
 * ANGLERFISH.
 */
package org.talviren.variety_aquatic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1266;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.class_5354;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.talviren.variety_aquatic.Entities.ModEntities;

/** What the game calls on every mob of the mod, for each of the nine types. */
class LifeTest {
    @BeforeAll
    static void start() {
        // Runs once before the first test, so every test sees the registrations and state that
        // Game.start leaves behind.
        Game.start(null);
    }

    @Test
    void initializeGivesFullAirAndLevelPitch() {
        class_1937 world = Game.world(false);
        for (class_1299<? extends class_1308> type : Game.TYPES) {
            class_1308 mob = (class_1308) type.method_5883(world);
            // The test sets method_5855(0) and method_36457(30.0F) before method_5943, so the
            // asserts show that method_5943 itself resets both, to 4800 and 0.0F.
            mob.method_5855(0);
            mob.method_36457(30.0F);
            mob.method_5943(world, new class_1266(), class_3730.field_16459, null, null);
            assertEquals(4800, mob.method_5669(), type.method_5882());
            assertEquals(0.0F, mob.method_36455(), type.method_5882());
        }
    }

    @Test
    void inWaterMoistnessAndAirRefill() {
        class_1937 world = Game.world(false);
        for (class_1299<? extends class_1308> type : Game.TYPES) {
            class_1308 mob = Game.inWater(world, type, 0.5);
            // Moistness starts at 100 and method_5855 at 10, so a single method_5773 step in water
            // has to raise both: moistness to 2400 and method_5669 to 4800.
            Game.setMoistness(mob, 100);
            mob.method_5855(10);
            mob.method_5773();
            assertEquals(2400, Game.moistness(mob), type.method_5882());
            assertEquals(4800, mob.method_5669(), type.method_5882());
        }
    }

    @Test
    void outOfWaterItDriesOutAndOnlyThenTakesDamage() {
        class_1937 world = Game.world(false);
        for (class_1299<? extends class_1308> type : Game.TYPES) {
            class_1308 mob = Game.onLand(world, type);
            // Starting from 2 lets two steps be traced. The first goes from 2 to 1 with
            // method_6032 still equal to method_6063. The second goes from 1 to 0, and there
            // method_6032 drops by exactly 1.0, so damage starts only on the step that reaches
            // zero.
            Game.setMoistness(mob, 2);
            mob.method_5773();
            assertEquals(1, Game.moistness(mob), type.method_5882());
            assertEquals(mob.method_6063(), mob.method_6032(), type.method_5882());
            mob.method_5773();
            assertEquals(0, Game.moistness(mob), type.method_5882());
            assertEquals(mob.method_6063() - 1.0F, mob.method_6032(), type.method_5882());
        }
    }

    @Test
    void onTheGroundItFlops() {
        class_1937 world = Game.world(false);
        for (class_1299<? extends class_1308> type : Game.TYPES) {
            class_1308 mob = Game.onLand(world, type);
            // The test clears field_6007 first, so the last assert shows that the step itself sets
            // it again.
            mob.field_6007 = false;
            mob.method_5773();
            class_243 velocity = mob.method_18798();
            // After one step on land, field_1351 must be exactly 0.5, field_1352 and field_1350
            // must each lie within ±0.2, and method_36454 must fall in [0, 360).
            assertEquals(0.5, velocity.field_1351, 1.0E-9, type.method_5882());
            assertTrue(Math.abs(velocity.field_1352) <= 0.2 && Math.abs(velocity.field_1350) <= 0.2, type.method_5882());
            assertTrue(mob.method_36454() >= 0.0F && mob.method_36454() < 360.0F, type.method_5882());
            assertTrue(mob.field_6007, type.method_5882());
        }
    }

    @Test
    void withAiDisabledOnlyAirIsRefilled() {
        class_1937 world = Game.world(false);
        for (class_1299<? extends class_1308> type : Game.TYPES) {
            class_1308 mob = Game.onLand(world, type);
            // With method_5977(true), a step on land must leave moistness at 100 while method_5669
            // still goes from 10 to 4800.
            mob.method_5977(true);
            Game.setMoistness(mob, 100);
            mob.method_5855(10);
            mob.method_5773();
            assertEquals(100, Game.moistness(mob), type.method_5882());
            assertEquals(4800, mob.method_5669(), type.method_5882());
        }
    }

    @Test
    void travelInWaterAppliesInputSlowsDownAndSinksWithoutTarget() {
        class_1937 world = Game.world(false);
        for (class_1299<? extends class_1308> type : Game.TYPES) {
            class_1308 mob = Game.inWater(world, type, 0.5);
            double speed = mob.method_26825(class_5134.field_23719);
            // With input (0, 0, 1) and no target, field_1350 ends at the attribute value times 0.9
            // and field_1351 at -0.005. For example, an attribute of 1.5 gives 1.35.
            mob.method_6091(new class_243(0.0, 0.0, 1.0));
            assertEquals(speed * 0.9, mob.method_18798().field_1350, 1.0E-6, type.method_5882());
            assertEquals(-0.005, mob.method_18798().field_1351, 1.0E-9, type.method_5882());
            // Once method_5980 is given a clownfish, a field_1351 of 1.0 with zero input must come
            // out as exactly 0.9, so with a target the -0.005 is no longer added.
            mob.method_5980(Game.inWater(world, ModEntities.CLOWNFISH, 0.5));
            mob.method_18799(new class_243(0.0, 1.0, 0.0));
            mob.method_6091(class_243.field_1353);
            assertEquals(0.9, mob.method_18798().field_1351, 1.0E-9, type.method_5882());
            // Moved to Game.LAND_X at height 70, the mob must go from zero to field_1351 = -0.08 *
            // 0.91 = -0.0728 in one method_6091.
            mob.method_5814(Game.LAND_X, 70.0, 0.5);
            mob.method_18799(class_243.field_1353);
            mob.method_6091(class_243.field_1353);
            assertEquals(-0.08 * 0.91, mob.method_18798().field_1351, 1.0E-9, type.method_5882() + " falls out of water");
        }
    }

    @Test
    void saveAndLoadKeepMoistnessHealthAndAnger() {
        class_1937 world = Game.world(false);
        UUID angryAt = UUID.randomUUID();
        for (class_1299<? extends class_1308> type : Game.TYPES) {
            class_1308 mob = Game.inWater(world, type, 0.5);
            // Health one below method_6063 and moistness 1234 differ from what a new method_5883
            // instance has, so the loaded copy can only get them through nbt.
            mob.method_6033(mob.method_6063() - 1.0F);
            Game.setMoistness(mob, 1234);
            // Only types that implement class_5354 also get 500 and a random UUID, and these are
            // checked again on the loaded copy.
            if (mob instanceof class_5354 angerable) {
                angerable.method_29514(500);
                angerable.method_29513(angryAt);
            }
            class_2487 nbt = mob.method_5647(new class_2487());
            class_1308 loaded = (class_1308) type.method_5883(world);
            loaded.method_5651(nbt);
            assertEquals(1234, Game.moistness(loaded), type.method_5882());
            assertEquals(mob.method_6063() - 1.0F, loaded.method_6032(), type.method_5882());
            if (loaded instanceof class_5354 angerable) {
                assertEquals(500, angerable.method_29507());
                assertEquals(angryAt, angerable.method_29508());
            }
        }
    }

    @Test
    void loadingWithoutMoistnessReadsZero() {
        class_1937 world = Game.world(false);
        for (class_1299<? extends class_1308> type : Game.TYPES) {
            class_1308 mob = (class_1308) type.method_5883(world);
            // Loading an empty class_2487 shows what missing keys give: moistness 0, method_6032
            // equal to method_6063, and a null method_29508 for class_5354 types.
            mob.method_5651(new class_2487());
            assertEquals(0, Game.moistness(mob), type.method_5882());
            assertEquals(mob.method_6063(), mob.method_6032(), type.method_5882());
            if (mob instanceof class_5354 angerable) {
                assertNull(angerable.method_29508());
            }
        }
    }

    @Test
    void angerLastsTwentyToThirtyNineSeconds() {
        class_1937 world = Game.world(false);
        // The cast to class_5354 throws ClassCastException for any type that does not implement
        // it, so only these two types are listed.
        for (class_1299<?> type : List.<class_1299<?>>of(ModEntities.PIRANHA, ModEntities.ANGLERFISH)) {
            class_5354 angerable = (class_5354) Game.inWater(world, type, 0.5);
            Set<Integer> drawn = new HashSet<>();
            // Each of 300 method_29509 draws must land in 400..780 ticks, which at 20 ticks a
            // second is 20 to 39 seconds, and at least 100 distinct values must appear among them.
            for (int i = 0; i < 300; i++) {
                angerable.method_29509();
                int ticks = angerable.method_29507();
                assertTrue(ticks >= 400 && ticks <= 780, type.method_5882() + " " + ticks);
                drawn.add(ticks);
            }
            assertFalse(drawn.size() < 100, "the anger time varies");
        }
    }
}
