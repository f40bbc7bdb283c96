/*
 * Builds and registers the mod's nine entity types in the game's entity registry, each under
 * variety_aquatic:<name>, as static fields filled in declaration order when the class first loads.
 * Each field passes a constructor reference, a spawn group and a box size to register, which
 * chains the builder calls and returns what the registry call returns. The attribute, spawn,
 * bucket and renderer setup elsewhere read these fields directly.
 */
package org.talviren.variety_aquatic.Entities;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.talviren.variety_aquatic.VarietyAquatic;
import org.talviren.variety_aquatic.Entities.custom.AnglerFishEntity;
import org.talviren.variety_aquatic.Entities.custom.ClownfishEntity;
import org.talviren.variety_aquatic.Entities.custom.GiantsquidEntity;
import org.talviren.variety_aquatic.Entities.custom.LeviathanEntity;
import org.talviren.variety_aquatic.Entities.custom.LionfishEntity;
import org.talviren.variety_aquatic.Entities.custom.PiranhaEntity;
import org.talviren.variety_aquatic.Entities.custom.TetraEntity;
import org.talviren.variety_aquatic.Entities.custom.WhaleSharkEntity;
import org.talviren.variety_aquatic.Entities.custom.YellowfinTunaEntity;

/**
 * The nine entity types. Small fish are water ambient; the three large animals are water
 * creatures. Width and height are in blocks.
 */
public class ModEntities {
    /**
     * The name string serves twice, as the registry id path and as the argument of the last
     * builder call, so both stay equal; the client also derives each renderer's asset file names
     * from this id path.
     */
    public static final class_1299<AnglerFishEntity> ANGLERFISH = register("anglerfish", AnglerFishEntity::new, class_1311.field_24460, 0.6F, 0.5F);
    public static final class_1299<ClownfishEntity> CLOWNFISH = register("clownfish", ClownfishEntity::new, class_1311.field_24460, 0.4F, 0.3F);
    public static final class_1299<GiantsquidEntity> GIANTSQUID = register("giantsquid", GiantsquidEntity::new, class_1311.field_6300, 2.0F, 2.0F);
    public static final class_1299<LeviathanEntity> LEVIATHAN = register("leviathan", LeviathanEntity::new, class_1311.field_6300, 6.0F, 3.0F);
    public static final class_1299<LionfishEntity> LIONFISH = register("lionfish", LionfishEntity::new, class_1311.field_24460, 0.5F, 0.4F);
    public static final class_1299<PiranhaEntity> PIRANHA = register("piranha", PiranhaEntity::new, class_1311.field_24460, 0.5F, 0.4F);
    public static final class_1299<TetraEntity> TETRA = register("tetra", TetraEntity::new, class_1311.field_24460, 0.3F, 0.2F);
    public static final class_1299<WhaleSharkEntity> WHALESHARK = register("whaleshark", WhaleSharkEntity::new, class_1311.field_6300, 3.0F, 1.8F);
    public static final class_1299<YellowfinTunaEntity> YELLOWFINTUNA = register("yellowfintuna", YellowfinTunaEntity::new, class_1311.field_24460, 0.9F, 0.6F);

    /**
     * Generic over the entity class so that each field keeps its exact type. Registering and
     * building happen in one expression, so a type only ever exists in its registered form.
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_4049<T> factory, class_1311 spawnGroup, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(VarietyAquatic.MOD_ID, name),
                class_1299.class_1300.method_5903(factory, spawnGroup).method_17687(width, height).method_5905(name));
    }

    /**
     * Loading this class registers the types above; calling this from the initializer makes sure
     * that happens at start.
     */
    public static void registerModEntities() {
    }
}
