/*
 * Checks what the mod's entrypoints leave behind: the variety_aquatic ids in three class_7923
 * registries, the class_5135 entries and method_5891 groups, config values seen on live mobs, and
 * the config file written on first start. It also checks spawn restrictions, the
 * BiomeModifications stub's spawn entries and the renderer factories. Game.start runs once before
 * all tests. The client test runs every client entrypoint itself through FabricLoader, then checks
 * each type's renderer, its chosen animation and its resource files. Registry ids are compared as
 * plain names through ids.
 */
package org.talviren.variety_aquatic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.ExampleHost;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_5617;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_6908;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.talviren.variety_aquatic.Entities.ModEntities;
import org.talviren.variety_aquatic.Entities.custom.ClownfishEntity;
import org.talviren.variety_aquatic.Entities.custom.PiranhaEntity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class StartTest {
    @BeforeAll
    static void start() {
        Game.start(null);
    }

    /**
     * Keeps only the ids whose method_12836 is variety_aquatic and maps each one to its
     * method_12832, so that the asserts can compare sets of bare names such as anglerfish. Ids
     * with any other method_12836 drop out.
     */
    private static Set<String> ids(Set<class_2960> ids) {
        return ids.stream().filter(id -> id.method_12836().equals("variety_aquatic")).map(class_2960::method_12832).collect(Collectors.toSet());
    }

    @Test
    void theMainEntrypointRegistersTypesItemsSoundsAndAttributes() {
        // The sets must match exactly, so an extra or missing registration fails just as a
        // misspelled name does.
        assertEquals(Set.of("anglerfish", "clownfish", "giantsquid", "leviathan", "lionfish", "piranha", "tetra", "whaleshark", "yellowfintuna"),
                ids(class_7923.field_41177.method_10235()));
        assertEquals(Set.of("clownfish_bucket", "lionfish_bucket", "piranha_bucket", "tetra_bucket"), ids(class_7923.field_41178.method_10235()));
        assertEquals(Set.of("giantsquid_hurt", "giantsquid_ambient", "whale_hurt", "whale_death", "whale_ambient", "deep_growl", "spermwhale_death"),
                ids(class_7923.field_41172.method_10235()));
        for (class_1299<?> type : Game.TYPES) {
            assertTrue(class_5135.method_26875(type), type.method_5882());
            // GIANTSQUID, LEVIATHAN and WHALESHARK must be in class_1311.field_6300, and every
            // other type in field_24460.
            boolean large = type == ModEntities.GIANTSQUID || type == ModEntities.LEVIATHAN || type == ModEntities.WHALESHARK;
            assertEquals(large ? class_1311.field_6300 : class_1311.field_24460, type.method_5891(), type.method_5882());
        }
    }

    @Test
    void configValuesReachTheAttributes() {
        class_1937 world = Game.world(false);
        PiranhaEntity piranha = Game.inWater(world, ModEntities.PIRANHA, 0.5);
        ClownfishEntity clownfish = Game.inWater(world, ModEntities.CLOWNFISH, 0.5);
        // The 6.0 and 1.5 here equal the defaults that theFirstStartWritesTheConfigWithDefaults
        // checks, so a changed default has to be changed in both tests.
        assertEquals(6.0F, piranha.method_6063());
        assertEquals(6.0F, piranha.method_6032());
        assertEquals(3.0, piranha.method_26825(class_5134.field_23721));
        assertEquals(1.5, clownfish.method_26825(class_5134.field_23719));
        assertEquals(4.0F, clownfish.method_6063());
    }

    @Test
    void theFirstStartWritesTheConfigWithDefaults() throws Exception {
        // Files.readString throws if nothing exists at Game.CONFIG, which fails this test.
        JsonObject config = JsonParser.parseString(Files.readString(Game.CONFIG)).getAsJsonObject();
        assertEquals(6.0, config.get("piranha_health").getAsDouble());
        assertEquals(1.5, config.get("clownfish_speed").getAsDouble());
        assertFalse(config.get("whaleshark_attack_fish").getAsBoolean());
        // The count pins the file to 23 keys, so adding or removing a config key fails here.
        assertEquals(23, config.size());
    }

    @Test
    void spawnRestrictionsNeedDeepWaterOrJungleWater() {
        class_6880<class_1959> jungle = new class_6880<>(class_1972.field_9417, Set.of(class_6908.field_36516));
        // The mangrove entry has no tags while jungle has field_36516, so the piranha and tetra
        // checks pass for mangrove only if the mod selects that biome some other way than this
        // tag.
        class_6880<class_1959> mangrove = new class_6880<>(class_1972.field_38748, Set.of());
        class_1937 deepOcean = Game.world(false);
        class_1937 jungleWorld = ExampleHost.world(false, pos -> jungle);
        class_1937 mangroveWorld = ExampleHost.world(false, pos -> mangrove);
        class_1937 plainsWorld = ExampleHost.world(false, pos -> ExampleHost.PLAINS);
        for (class_1299<?> type : List.of(ModEntities.ANGLERFISH, ModEntities.GIANTSQUID)) {
            // The messages give the reasons: 48 passes as 15 below sea level and 49 fails as
            // shallow, so the depth limit lies between these two heights.
            assertTrue(canSpawn(type, deepOcean, -5, 48), "15 below sea level");
            assertFalse(canSpawn(type, deepOcean, -5, 49), "shallow");
            assertFalse(canSpawn(type, deepOcean, 5, 40), "stone");
        }
        for (class_1299<?> type : List.of(ModEntities.PIRANHA, ModEntities.TETRA)) {
            // These worlds use ExampleHost's terrain, where (-5, 60) is water below y 63 and (5,
            // 60) is stone, so between these checks only the block or the biome changes.
            assertTrue(canSpawn(type, jungleWorld, -5, 60));
            assertTrue(canSpawn(type, mangroveWorld, -5, 60));
            assertFalse(canSpawn(type, jungleWorld, 5, 60), "stone");
            assertFalse(canSpawn(type, plainsWorld, -5, 60), "other biome");
        }
        // Jungle and mangrove must select exactly PIRANHA and TETRA, the tagged deep ocean exactly
        // ANGLERFISH and GIANTSQUID, and untagged plains nothing.
        assertEquals(Set.of(ModEntities.PIRANHA, ModEntities.TETRA), spawnTypes(jungle));
        assertEquals(Set.of(ModEntities.PIRANHA, ModEntities.TETRA), spawnTypes(mangrove));
        assertEquals(Set.of(ModEntities.ANGLERFISH, ModEntities.GIANTSQUID), spawnTypes(ExampleHost.DEEP_OCEAN));
        assertEquals(Set.of(), spawnTypes(ExampleHost.PLAINS));
    }

    /**
     * Keeps z at 0 and passes class_3730.field_16459 with a new class_5819 from method_43047 on
     * each call.
     */
    private static boolean canSpawn(class_1299<?> type, class_1937 world, int x, int y) {
        return class_1317.method_20638(type, world, class_3730.field_16459, new class_2338(x, y, 0), class_5819.method_43047());
    }

    /**
     * Maps each entry the stub returns for the biome to its type, so duplicate entries for one
     * type count once.
     */
    private static Set<class_1299<?>> spawnTypes(class_6880<class_1959> biome) {
        return BiomeModifications.getSpawns(biome).stream().map(BiomeModifications.SpawnEntry::entityType).collect(Collectors.toSet());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void theClientEntrypointGivesEachTypeARendererWhoseAnimationsHoldTheSwimAnimation() throws Exception {
        // The stub's factory map is static, so factories registered here stay for the rest of the
        // run.
        for (ClientModInitializer initializer : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            initializer.onInitializeClient();
        }
        // The key set must equal Game.TYPES: no type may lack a renderer, and no other type may
        // have one.
        assertEquals(Set.copyOf(Game.TYPES), EntityRendererRegistry.getFactories().keySet());
        class_1937 world = Game.world(true);
        for (class_1299<?> type : Game.TYPES) {
            class_5617<?> factory = EntityRendererRegistry.getFactories().get(type);
            // Each factory gets a new class_5617.class_5618 and must return a GeoEntityRenderer;
            // assertInstanceOf returns it already cast, so its GeoModel can be read.
            GeoModel model = assertInstanceOf(GeoEntityRenderer.class, factory.create(new class_5617.class_5618())).getGeoModel();
            class_1297 entity = Game.inWater(world, type, 0.5);
            // The entity comes from Game.inWater with method_5796(true) set before the controller
            // runs, so the controller picks its animation for that state.
            entity.method_5796(true);
            GeoAnimatable animatable = (GeoAnimatable) entity;
            // The controller named "controller" under manager id 1 picks an animation from a fresh
            // AnimationState with zero limb swing that is not moving. The name of its first stage
            // is the key looked up in the animation file.
            AnimationController controller = animatable.getAnimatableInstanceCache().getManagerForId(1).getAnimationControllers().get("controller");
            controller.handleAnimationState(new AnimationState<>(animatable, 0, 0, 0, false));
            String animation = controller.getCurrentRawAnimation().getAnimationStages().get(0).animationName();
            class_2960 file = model.getAnimationResource(animatable);
            // getResourceAsStream gives null for a missing file, and the InputStreamReader
            // constructor then throws, which fails the test.
            String path = "assets/" + file.method_12836() + "/" + file.method_12832();
            try (Reader reader = new InputStreamReader(getClass().getClassLoader().getResourceAsStream(path), StandardCharsets.UTF_8)) {
                assertTrue(JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("animations").has(animation), path + " " + animation);
            }
            // The model and texture only have to exist on the classpath; their contents are not
            // read.
            for (class_2960 resource : List.of(model.getModelResource(animatable), model.getTextureResource(animatable))) {
                assertNotNull(getClass().getClassLoader().getResource("assets/" + resource.method_12836() + "/" + resource.method_12832()), resource.toString());
            }
        }
    }
}
