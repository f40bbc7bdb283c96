/*
 * Checks how hunters choose and attack targets in a sea world, ticking only the hunter as the game
 * would. Piranha and anglerfish pick the nearest prey of three vanilla types and pass over a
 * closer clownfish. Giant squid and whale shark ignore fish but target a chicken and a player.
 * Bites need reach and a 20 tick cooldown, and every type trails bubbles only on the client while
 * attacking.
 */
package org.talviren.variety_aquatic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import host.ExampleHost;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1428;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.talviren.variety_aquatic.Entities.ModEntities;

/** Hunters and prey in the sea; only the hunter is ticked, as the game ticks it. */
class HuntingTest {
    @BeforeAll
    static void start() {
        Game.start(null);
    }

    private static <T extends class_1309> T prey(class_1937 world, class_1299<T> type, double z) {
        return ExampleHost.spawn(world, type, Game.SEA_X, Game.DEEP_Y, z);
    }

    @Test
    void huntersTargetTheNearestPreyOfTheirClassesAndIgnoreOthers() {
        // Each prey type gets a fresh world with a clownfish at z 1, closer than the prey at z 6
        // and z 9; the target must be the prey at 6.
        for (class_1299<? extends class_1308> type : List.of(ModEntities.PIRANHA, ModEntities.ANGLERFISH)) {
            for (class_1299<? extends class_1309> preyType : List.of(class_1299.field_6132, class_1299.field_6140, class_1299.field_6081)) {
                class_1937 world = Game.world(false);
                class_1308 hunter = Game.inWater(world, type, 0.0);
                Game.inWater(world, ModEntities.CLOWNFISH, 1.0);
                prey(world, preyType, 9.0);
                class_1309 nearest = prey(world, preyType, 6.0);
                hunter.method_5773();
                assertEquals(nearest, hunter.method_5968(), type.method_5882() + " hunts " + preyType.method_5882());
            }
        }
        for (class_1299<? extends class_1308> type : List.of(ModEntities.GIANTSQUID, ModEntities.WHALESHARK)) {
            class_1937 world = Game.world(false);
            class_1308 hunter = Game.inWater(world, type, 0.0);
            // A lionfish at z 1 draws no target under the default whaleshark_attack_fish of false;
            // a chicken added afterwards does.
            Game.inWater(world, ModEntities.LIONFISH, 1.0);
            hunter.method_5773();
            assertNull(hunter.method_5968(), type.method_5882() + " leaves fish alone");
            class_1428 chicken = prey(world, class_1299.field_6132, 5.0);
            hunter.method_5773();
            assertEquals(chicken, hunter.method_5968(), type.method_5882() + " hunts animals");
            class_1937 other = Game.world(false);
            hunter = Game.inWater(other, type, 0.0);
            // The player is put in a second world so that the chicken from the first cannot
            // compete, and it is added to the world so that the hunter can find it.
            class_3222 player = new class_3222(other);
            player.method_5814(Game.SEA_X, Game.DEEP_Y, 4.0);
            other.method_8649(player);
            hunter.method_5773();
            assertEquals(player, hunter.method_5968(), type.method_5882() + " hunts players");
        }
    }

    @Test
    void theBiteNeedsReachAndACooledDownGoal() {
        for (class_1299<? extends class_1308> type : List.of(ModEntities.PIRANHA, ModEntities.ANGLERFISH)) {
            class_1937 world = Game.world(false);
            class_1308 hunter = Game.inWater(world, type, 0.0);
            class_1428 near = prey(world, class_1299.field_6132, 2.0);
            // The piranha bites for piranha_damage, 3 by default; the anglerfish for a fixed 5.
            float bite = type == ModEntities.PIRANHA ? 3.0F : 5.0F;
            // The chicken 2 blocks away is bitten on the first tick. The next 19 ticks bring no
            // second bite, and the twentieth tick brings one.
            hunter.method_5773();
            assertEquals(20.0F - bite, near.method_6032(), type.method_5882() + " bites for its attack damage");
            for (int tick = 1; tick < 20; tick++) {
                hunter.method_5773();
            }
            assertEquals(20.0F - bite, near.method_6032(), type.method_5882() + " cools down for 20 ticks");
            hunter.method_5773();
            assertEquals(20.0F - 2 * bite, near.method_6032(), type.method_5882() + " bites again");

            class_1937 open = Game.world(false);
            hunter = Game.inWater(open, type, 0.0);
            // At 2.2 blocks the prey is targeted but not hurt, so the bite's reach from this
            // position lies between 2.0 and 2.2.
            class_1428 far = prey(open, class_1299.field_6132, 2.2);
            hunter.method_5773();
            assertEquals(far, hunter.method_5968());
            assertEquals(20.0F, far.method_6032(), type.method_5882() + " out of reach");
        }
    }

    @Test
    void thePlainMeleeGoalDealsTheAttackDamageAttribute() {
        for (class_1299<? extends class_1308> type : List.of(ModEntities.GIANTSQUID, ModEntities.WHALESHARK)) {
            class_1937 world = Game.world(false);
            class_1308 hunter = Game.inWater(world, type, 0.0);
            class_1428 chicken = prey(world, class_1299.field_6132, 2.0);
            hunter.method_5773();
            // A chicken's 20 health minus the attack damage: 3 for the squid and 4 for the shark,
            // which matches the default of whaleshark_damage.
            assertEquals(type == ModEntities.GIANTSQUID ? 17.0F : 16.0F, chicken.method_6032(), type.method_5882());
        }
    }

    @Test
    void anAttackingMobTrailsBubblesOnTheClientOnly() {
        for (class_1299<? extends class_1308> type : Game.TYPES) {
            for (boolean isClient : new boolean[] {true, false}) {
                class_1937 world = Game.world(isClient);
                class_1308 mob = Game.inWater(world, type, 0.0);
                // method_19540(true) puts the mob in its attacking state. After one tick the
                // client world holds exactly 4 particles of that kind, and the server world holds
                // none.
                mob.method_19540(true);
                mob.method_5773();
                assertEquals(isClient ? 4 : 0, world.particles.stream().filter(p -> p == class_2398.field_11247).count(), type.method_5882());
            }
        }
    }
}
