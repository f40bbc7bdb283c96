// Stand-in for Fabric API's BiomeModifications: records spawn entries and answers which apply to a biome.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_6880;

public final class BiomeModifications {
    private static final List<SpawnEntry> SPAWNS = new ArrayList<>();

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> entityType, int weight, int minGroupSize, int maxGroupSize) {
        SPAWNS.add(new SpawnEntry(selector, spawnGroup, entityType, weight, minGroupSize, maxGroupSize));
    }

    /**
     * Only this stub has this query; Fabric API's BiomeModifications has no getSpawns method.
     */
    public static List<SpawnEntry> getSpawns(class_6880<class_1959> biome) {
        BiomeSelectionContext context = () -> biome;
        return SPAWNS.stream().filter(entry -> entry.selector().test(context)).toList();
    }

    public record SpawnEntry(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> entityType, int weight, int minGroupSize, int maxGroupSize) {
    }
}
