package org.talviren.variety_aquatic;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import host.ExampleHost;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;

import org.talviren.variety_aquatic.Entities.ModEntities;

/** Starts the mod as the example host does (each test class runs in its own JVM) and places creatures. */
final class Game {
    static final Path CONFIG = Path.of("config", "variety_aquatic.json");
    static final List<class_1299<? extends class_1308>> TYPES = List.of(ModEntities.ANGLERFISH, ModEntities.CLOWNFISH, ModEntities.GIANTSQUID,
            ModEntities.LEVIATHAN, ModEntities.LIONFISH, ModEntities.PIRANHA, ModEntities.TETRA, ModEntities.WHALESHARK,
            ModEntities.YELLOWFINTUNA);
    // Deep sea water lies where x < 0 (y 30 to 62), dry stone ground up to y 63 elsewhere.
    static final double SEA_X = -8.5;
    static final double DEEP_Y = 45.0;
    static final double LAND_X = 8.5;
    static final double GROUND_Y = 64.0;

    /** The first start of the game: there is no config file, or the one given. */
    static void start(String configJson) {
        try {
            Files.deleteIfExists(CONFIG);
            if (configJson != null) {
                Files.createDirectories(CONFIG.getParent());
                Files.writeString(CONFIG, configJson);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ExampleHost.startMods();
    }

    static class_1937 world(boolean isClient) {
        return ExampleHost.world(isClient, pos -> ExampleHost.DEEP_OCEAN);
    }

    static <T extends class_1297> T inWater(class_1937 world, class_1299<T> type, double z) {
        return ExampleHost.spawn(world, type, SEA_X, DEEP_Y, z);
    }

    static <T extends class_1297> T onLand(class_1937 world, class_1299<T> type) {
        return ExampleHost.spawn(world, type, LAND_X, GROUND_Y, 0.5);
    }

    static int moistness(class_1297 entity) {
        try {
            return (Integer) entity.getClass().getMethod("getMoistness").invoke(entity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void setMoistness(class_1297 entity, int moistness) {
        try {
            entity.getClass().getMethod("setMoistness", int.class).invoke(entity, moistness);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Game() {
    }
}
