/*
 * Starts the mod on the common side: it loads the config, forces the registration classes to load,
 * gives the nine entity types their default attributes, and sets up natural spawning for four of
 * them. The order of the steps counts. The config is read before any entity class is touched, and
 * the entity types exist before the attribute, spawn restriction and biome spawn calls refer to
 * them. Items are registered after the entities that their buckets release.
 */
package org.talviren.variety_aquatic;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1972;
import net.minecraft.class_2902;
import net.minecraft.class_6908;

import org.talviren.variety_aquatic.Entities.ModEntities;
import org.talviren.variety_aquatic.Entities.custom.AnglerFishEntity;
import org.talviren.variety_aquatic.Entities.custom.ClownfishEntity;
import org.talviren.variety_aquatic.Entities.custom.GiantsquidEntity;
import org.talviren.variety_aquatic.Entities.custom.LeviathanEntity;
import org.talviren.variety_aquatic.Entities.custom.LionfishEntity;
import org.talviren.variety_aquatic.Entities.custom.PiranhaEntity;
import org.talviren.variety_aquatic.Entities.custom.TetraEntity;
import org.talviren.variety_aquatic.Entities.custom.WhaleSharkEntity;
import org.talviren.variety_aquatic.Entities.custom.YellowfinTunaEntity;
import org.talviren.variety_aquatic.Items.ModItems;
import org.talviren.variety_aquatic.Sound.ModSound;
import org.talviren.variety_aquatic.Util.NewConfig;

public class VarietyAquatic implements ModInitializer {
    /**
     * The namespace of every id the mod registers and of its asset paths; the test's translation
     * key entity.variety_aquatic.leviathan carries the same text.
     */
    public static final String MOD_ID = "variety_aquatic";

    @Override
    public void onInitialize() {
        // The config goes first: each entity class copies its values once, when setAttributes
        // below loads it.
        NewConfig.load();
        ModSound.registerSounds();
        ModEntities.registerModEntities();
        ModItems.registerModItems();

        // Each of the nine types gets exactly one entry. setAttributes builds the container from
        // the values its class took from the config, so the types that have a config key react to
        // edits made before start.
        FabricDefaultAttributeRegistry.register(ModEntities.ANGLERFISH, AnglerFishEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.CLOWNFISH, ClownfishEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.GIANTSQUID, GiantsquidEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.LEVIATHAN, LeviathanEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.LIONFISH, LionfishEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.PIRANHA, PiranhaEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.TETRA, TetraEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.WHALESHARK, WhaleSharkEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.YELLOWFINTUNA, YellowfinTunaEntity.setAttributes());

        // Only the four classes with a canSpawn spawn naturally, in the biomes that canSpawn
        // accepts: deep ocean for the two deep-water hunters, jungle and mangrove swamp for the
        // river fish.
        class_1317.method_20637(ModEntities.ANGLERFISH, class_1317.class_1319.field_6318, class_2902.class_2903.field_13203, AnglerFishEntity::canSpawn);
        class_1317.method_20637(ModEntities.GIANTSQUID, class_1317.class_1319.field_6318, class_2902.class_2903.field_13203, GiantsquidEntity::canSpawn);
        class_1317.method_20637(ModEntities.PIRANHA, class_1317.class_1319.field_6318, class_2902.class_2903.field_13203, PiranhaEntity::canSpawn);
        class_1317.method_20637(ModEntities.TETRA, class_1317.class_1319.field_6318, class_2902.class_2903.field_13203, TetraEntity::canSpawn);

        // The three numbers after the type are the spawn weight and then the minimum and maximum
        // group size. Anglerfish come in groups of 1 to 2 at weight 5, and the giant squid comes
        // alone at weight 2.
        BiomeModifications.addSpawn(BiomeSelectors.tag(class_6908.field_36508), class_1311.field_24460, ModEntities.ANGLERFISH, 5, 1, 2);
        BiomeModifications.addSpawn(BiomeSelectors.tag(class_6908.field_36508), class_1311.field_6300, ModEntities.GIANTSQUID, 2, 1, 1);
        // Piranha and tetra share one selector, a biome tag or the single biome key. Tetra have
        // the higher weight, 15 against 10, and larger groups, 4 to 8 against 3 to 6.
        BiomeModifications.addSpawn(BiomeSelectors.tag(class_6908.field_36516).or(BiomeSelectors.includeByKey(class_1972.field_38748)), class_1311.field_24460, ModEntities.PIRANHA, 10, 3, 6);
        BiomeModifications.addSpawn(BiomeSelectors.tag(class_6908.field_36516).or(BiomeSelectors.includeByKey(class_1972.field_38748)), class_1311.field_24460, ModEntities.TETRA, 15, 4, 8);
    }
}
