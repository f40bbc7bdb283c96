/*
 * Attaches a GeckoLib entity renderer to each of the nine entity types on the client. Each
 * renderer uses a model whose asset paths come from the type's registered id.
 */
package org.talviren.variety_aquatic;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_7923;

import org.talviren.variety_aquatic.Entities.ModEntities;
import org.talviren.variety_aquatic.Entities.client.ModEntityModel;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VarietyAquaticClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        registerRenderer(ModEntities.ANGLERFISH);
        registerRenderer(ModEntities.CLOWNFISH);
        registerRenderer(ModEntities.GIANTSQUID);
        registerRenderer(ModEntities.LEVIATHAN);
        registerRenderer(ModEntities.LIONFISH);
        registerRenderer(ModEntities.PIRANHA);
        registerRenderer(ModEntities.TETRA);
        registerRenderer(ModEntities.WHALESHARK);
        registerRenderer(ModEntities.YELLOWFINTUNA);
    }

    // Each entity's files are named after its registered id.
    private static <T extends class_1297 & GeoAnimatable> void registerRenderer(class_1299<T> type) {
        // Takes the path part of the registry id, for example whaleshark from
        // variety_aquatic:whaleshark, so the asset files must use the names given in ModEntities.
        String name = class_7923.field_41177.method_10221(type).method_12832();
        // The factory runs later, once per renderer context; the name is computed once here and
        // captured.
        EntityRendererRegistry.register(type, context -> new GeoEntityRenderer<>(context, new ModEntityModel<>(name)));
    }
}
