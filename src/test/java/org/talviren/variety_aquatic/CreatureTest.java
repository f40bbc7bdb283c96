/*
 * Checks single creatures, each in a fresh world, with no config file so that defaults hold. The
 * cases are the lionfish's sting, the leviathan's boss bar, fish buckets, hurt and death sounds,
 * and the tuna's leap. Results are read back through what the host records: packets sent, sounds
 * played and entities in the world.
 */
package org.talviren.variety_aquatic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_1259;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1422;
import net.minecraft.class_1657;
import net.minecraft.class_1785;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2668;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.talviren.variety_aquatic.Entities.ModEntities;
import org.talviren.variety_aquatic.Entities.custom.AI.TunaJumpGoal;
import org.talviren.variety_aquatic.Entities.custom.LeviathanEntity;
import org.talviren.variety_aquatic.Entities.custom.LionfishEntity;
import org.talviren.variety_aquatic.Entities.custom.YellowfinTunaEntity;
import org.talviren.variety_aquatic.Items.ModItems;
import org.talviren.variety_aquatic.Sound.ModSound;

class CreatureTest {
    @BeforeAll
    static void start() {
        // Passing null means no config file exists, so every entity starts from NewConfig's
        // defaults.
        Game.start(null);
    }

    @Test
    void theLionfishStingsServerPlayersOnly() {
        // Runs once with the fish audible and once silent; the sting lands both times, and only
        // the packet count differs.
        for (boolean silent : new boolean[] {false, true}) {
            class_1937 world = Game.world(false);
            LionfishEntity lionfish = Game.inWater(world, ModEntities.LIONFISH, 0.5);
            lionfish.method_5803(silent);
            class_3222 player = new class_3222(world);
            // After method_5694 the player has 18 health, 2 below the full 20, and carries poison
            // lasting 60 ticks at amplifier 0.
            lionfish.method_5694(player);
            assertEquals(18.0F, player.method_6032());
            class_1293 poison = player.method_6112(class_1294.field_5899);
            assertEquals(60, poison.method_5584());
            assertEquals(0, poison.method_5578());
            // Exactly one game state change packet of this kind reaches the player when the fish
            // is not silent, and none when it is.
            assertEquals(silent ? 0 : 1, player.field_13987.sentPackets.stream()
                    .filter(packet -> packet instanceof class_2668 change && change.method_11491() == class_2668.field_25654).count());
        }
        class_1937 world = Game.world(false);
        // A plain anonymous player rather than a server player; it keeps its 20 health and gets no
        // poison.
        class_1657 player = new class_1657(world) {
        };
        Game.inWater(world, ModEntities.LIONFISH, 0.5).method_5694(player);
        assertEquals(20.0F, player.method_6032());
        assertNull(player.method_6112(class_1294.field_5899));
    }

    /**
     * Reads the private bossBar field by reflection so that the test can inspect the bar directly.
     */
    private static class_3213 bossBar(LeviathanEntity leviathan) throws ReflectiveOperationException {
        Field field = LeviathanEntity.class.getDeclaredField("bossBar");
        field.setAccessible(true);
        return (class_3213) field.get(leviathan);
    }

    @Test
    void theLeviathanShowsItsBossBarToTrackingPlayers() throws Exception {
        class_1937 world = Game.world(false);
        LeviathanEntity leviathan = Game.inWater(world, ModEntities.LEVIATHAN, 0.5);
        class_3213 bar = bossBar(leviathan);
        class_3222 player = new class_3222(world);
        // After method_5837 the player is the bar's only viewer; method_5742 at the end empties
        // the list again.
        leviathan.method_5837(player);
        assertEquals(List.of(player), List.copyOf(bar.method_14092()));
        assertSame(class_1259.class_1260.field_5783, bar.method_5420());
        assertSame(class_1259.class_1261.field_5795, bar.method_5415());
        assertTrue(bar.method_5417());
        assertEquals("entity.variety_aquatic.leviathan", bar.method_5414().getString());

        // At health 75 out of the default leviathan_health of 300, one tick later the bar reads 75
        // / 300 = 0.25.
        leviathan.method_6033(75.0F);
        leviathan.method_5773();
        assertEquals(0.25F, bar.method_5412());

        leviathan.method_5665(class_2561.method_43470("Moby"));
        assertEquals("Moby", bar.method_5414().getString());
        // A fresh leviathan loaded from the first one's saved data shows the custom name as well,
        // so the bar's title survives a save and load.
        LeviathanEntity reloaded = (LeviathanEntity) ModEntities.LEVIATHAN.method_5883(world);
        reloaded.method_5651(leviathan.method_5647(new class_2487()));
        assertEquals("Moby", bossBar(reloaded).method_5414().getString());

        leviathan.method_5742(player);
        assertTrue(bar.method_14092().isEmpty());
    }

    @Test
    void fishGoIntoTheirOwnBucketAndComeBackOutOfIt() {
        // Each catchable fish type is paired with its bucket, and each pair gets its own world.
        Map<class_1299<? extends class_1422>, class_1792> buckets = Map.of(ModEntities.CLOWNFISH, ModItems.CLOWNFISH_BUCKET,
                ModEntities.LIONFISH, ModItems.LIONFISH_BUCKET, ModEntities.PIRANHA, ModItems.PIRANHA_BUCKET, ModEntities.TETRA, ModItems.TETRA_BUCKET);
        buckets.forEach((type, bucket) -> {
            class_1937 world = Game.world(false);
            var stack = Game.inWater(world, type, 0.5).method_6452();
            assertSame(bucket, stack.method_7909(), type.method_5882());
            assertEquals(1, bucket.method_7882());
            ((class_1785) stack.method_7909()).method_7728(null, world, stack, new class_2338(-3, 50, 3));
            List<class_1297> released = new java.util.ArrayList<>();
            world.method_27909().forEach(released::add);
            assertEquals(2, released.size());
            assertSame(type, released.get(1).method_5864());
        });
        class_1937 world = Game.world(false);
        // The leviathan and the tuna return null here, so they cannot be bucketed.
        assertNull(Game.inWater(world, ModEntities.LEVIATHAN, 0.5).method_6452());
        assertNull(Game.inWater(world, ModEntities.YELLOWFINTUNA, 0.5).method_6452());
    }

    @Test
    void theBigAnimalsPlayTheirOwnSoundsAndTheOthersVanillaOnes() throws Exception {
        // For each type, the expected sounds in order: the first from a hit of 1 damage, the
        // second from a hit of 1000 that kills it. The clownfish is the small fish checked for
        // vanilla sounds.
        Map<class_1299<? extends class_1308>, List<class_3414>> hurtAndDeath = Map.of(
                ModEntities.GIANTSQUID, List.of(ModSound.GIANTSQUID_HURT, ModSound.WHALE_DEATH),
                ModEntities.LEVIATHAN, List.of(ModSound.DEEP_GROWL, ModSound.SPERMWHALE_DEATH),
                ModEntities.WHALESHARK, List.of(ModSound.WHALE_HURT, ModSound.WHALE_DEATH),
                ModEntities.CLOWNFISH, List.of(class_3417.field_14851, class_3417.field_15003));
        for (var sounds : hurtAndDeath.entrySet()) {
            class_1937 world = Game.world(false);
            class_1308 mob = Game.inWater(world, sounds.getKey(), 0.5);
            mob.method_5643(mob.method_48923().method_48834(), 1.0F);
            mob.method_5643(mob.method_48923().method_48834(), 1000.0F);
            // The recorded list equals exactly these two sounds, so no other sound may be played
            // during the two hits.
            assertEquals(sounds.getValue(), world.sounds, sounds.getKey().method_5882());
        }
        // Each mod sound resolves in the registry to itself and has a key, its id path, in
        // sounds.json.
        try (Reader reader = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("assets/variety_aquatic/sounds.json"), StandardCharsets.UTF_8)) {
            JsonObject soundsJson = JsonParser.parseReader(reader).getAsJsonObject();
            for (class_3414 sound : List.of(ModSound.GIANTSQUID_HURT, ModSound.GIANTSQUID_AMBIENT, ModSound.WHALE_HURT, ModSound.WHALE_DEATH,
                    ModSound.WHALE_AMBIENT, ModSound.DEEP_GROWL, ModSound.SPERMWHALE_DEATH)) {
                assertEquals(sound, class_7923.field_41172.method_10223(sound.method_14833()));
                assertTrue(soundsJson.has(sound.method_14833().method_12832()), sound.method_14833().toString());
            }
        }
    }

    @Test
    void aTunaJustUnderTheSurfaceLeapsOut() {
        class_1937 world = Game.world(false);
        YellowfinTunaEntity tuna = Game.inWater(world, ModEntities.YELLOWFINTUNA, 0.5);
        // Runs at most 300 ticks, or until the tuna reaches y 63, above the water that ends at 62.
        // Whenever the tuna is not rising, it is put back at 62.5, just under the surface, so the
        // random start roll keeps getting tries.
        for (int tick = 0; tick < 300 && tuna.method_23318() < 63.0; tick++) {
            if (tuna.method_18798().field_1351 <= 0.0) {
                tuna.method_5814(Game.SEA_X, 62.5, 0.5);
            }
            tuna.method_5773();
        }
        assertTrue(tuna.method_23318() >= 63.0, "out of the water");
    }

    @Test
    void theJumpEndsBackInTheWaterAndNeedsAnOpenSurfaceAbove() {
        class_1937 world = Game.world(false);
        YellowfinTunaEntity tuna = Game.inWater(world, ModEntities.YELLOWFINTUNA, 0.5);
        tuna.method_5977(true);
        // With chance 1 the roll nextInt(1) always gives 0, so method_6264 depends only on the
        // water and the air above.
        TunaJumpGoal jump = new TunaJumpGoal(tuna, 1);
        tuna.method_5814(Game.SEA_X, 62.5, 0.5);
        assertTrue(jump.method_6264());
        jump.method_6269();
        boolean leftWater = false;
        // Ticks until the tuna has left the water and come back, at most 100 ticks; on every tick,
        // method_6266 holds unless the tuna is in water.
        for (int tick = 0; tick < 100 && !(leftWater && tuna.method_5799()); tick++) {
            tuna.method_5773();
            jump.method_6268();
            leftWater |= !tuna.method_5799();
            assertTrue(jump.method_6266() || tuna.method_5799());
        }
        assertTrue(leftWater && tuna.method_5799());
        assertFalse(jump.method_6266());

        tuna.method_5814(Game.SEA_X, Game.DEEP_Y, 0.5);
        // At y 45 the block above is water, not air, so the goal may not start; on land the tuna
        // is not in water at all.
        assertFalse(jump.method_6264(), "deep under water");
        YellowfinTunaEntity stranded = Game.onLand(world, ModEntities.YELLOWFINTUNA);
        assertFalse(new TunaJumpGoal(stranded, 1).method_6264(), "on land");
    }
}
