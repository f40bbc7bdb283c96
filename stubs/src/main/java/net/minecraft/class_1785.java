// Stand-in for Minecraft 1.20.1's EntityBucketItem (class_1785): emptying it releases its entity.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1785 extends class_1792 {
    private final class_1299<?> entityType;

    public class_1785(class_1299<?> type, class_3611 fluid, class_3414 emptyingSound, class_1792.class_1793 settings) {
        super(settings);
        this.entityType = type;
    }

    /** On the server, spawns the bucket's entity in the middle of the block. */
    public void method_7728(@Nullable class_1657 player, class_1937 world, class_1799 stack, class_2338 pos) {
        if (!world.field_9236) {
            class_1297 entity = this.entityType.method_5883(world);
            entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
            if (entity instanceof class_1308 mob) {
                mob.method_5943(world, new class_1266(), class_3730.field_16473, null, null);
            }
            world.method_8649(entity);
        }
    }
}
