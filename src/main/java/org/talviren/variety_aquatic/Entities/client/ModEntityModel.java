/*
 * Maps one entity name to its three GeckoLib asset ids under the mod's namespace. The name is
 * fixed at construction, and each lookup builds a fresh id from it while ignoring the animatable
 * passed in.
 */
package org.talviren.variety_aquatic.Entities.client;

import net.minecraft.class_2960;

import org.talviren.variety_aquatic.VarietyAquatic;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

/**
 * The GeckoLib model shared by all the mod's entities: geo/<name>.geo.json,
 * textures/entity/<name>.png and animations/<name>.animation.json.
 */
public class ModEntityModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final String name;

    public ModEntityModel(String name) {
        this.name = name;
    }

    @Override
    public class_2960 getModelResource(T animatable) {
        // For the name tetra, this gives variety_aquatic:geo/tetra.geo.json.
        return new class_2960(VarietyAquatic.MOD_ID, "geo/" + this.name + ".geo.json");
    }

    @Override
    public class_2960 getTextureResource(T animatable) {
        return new class_2960(VarietyAquatic.MOD_ID, "textures/entity/" + this.name + ".png");
    }

    @Override
    public class_2960 getAnimationResource(T animatable) {
        return new class_2960(VarietyAquatic.MOD_ID, "animations/" + this.name + ".animation.json");
    }
}
