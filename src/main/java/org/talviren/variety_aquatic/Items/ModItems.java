package org.talviren.variety_aquatic.Items;

import net.minecraft.class_1299;
import net.minecraft.class_1785;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3612;
import net.minecraft.class_7923;

import org.talviren.variety_aquatic.VarietyAquatic;
import org.talviren.variety_aquatic.Entities.ModEntities;

/**
 * One bucket of water per fish that can be caught; emptying it releases that fish.
 */
public class ModItems {
    public static final class_1792 CLOWNFISH_BUCKET = registerBucket("clownfish_bucket", ModEntities.CLOWNFISH);
    public static final class_1792 LIONFISH_BUCKET = registerBucket("lionfish_bucket", ModEntities.LIONFISH);
    public static final class_1792 PIRANHA_BUCKET = registerBucket("piranha_bucket", ModEntities.PIRANHA);
    public static final class_1792 TETRA_BUCKET = registerBucket("tetra_bucket", ModEntities.TETRA);

    private static class_1792 registerBucket(String name, class_1299<?> type) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(VarietyAquatic.MOD_ID, name),
                new class_1785(type, class_3612.field_15910, class_3417.field_14912, new class_1792.class_1793().method_7889(1)));
    }

    /**
     * Loading this class registers the buckets above; calling this from the initializer makes sure
     * that happens at start.
     */
    public static void registerModItems() {
    }
}
