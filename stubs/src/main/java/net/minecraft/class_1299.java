// Stand-in for Minecraft 1.20.1's EntityType (class_1299): only what this mod calls, and the vanilla types it hunts.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1428> field_6132 = class_1300.method_5903(class_1428::new, class_1311.field_6294).method_17687(0.4F, 0.7F).method_5905("chicken");
    public static final class_1299<class_1463> field_6140 = class_1300.method_5903(class_1463::new, class_1311.field_6294).method_17687(0.4F, 0.5F).method_5905("rabbit");
    public static final class_1299<class_3701> field_6081 = class_1300.method_5903(class_3701::new, class_1311.field_6294).method_17687(0.6F, 0.7F).method_5905("ocelot");
    public static final class_1299<class_1657> field_6097 = class_1300.<class_1657>method_5902(class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("player");
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;
    private final String id;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, String id) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
        this.id = id;
    }

    public T method_5883(class_1937 world) {
        // Always calls the factory. Minecraft's create returns null when the type's feature flags
        // are off in the world.
        return this.factory.create(this, world);
    }

    public class_1311 method_5891() {
        return this.spawnGroup;
    }

    public class_4048 method_18386() {
        return this.dimensions;
    }

    /** entity.namespace.path from the registered id, or entity.minecraft.id for a type never registered. */
    public String method_5882() {
        class_2960 registered = class_7923.field_41177.method_10221(this);
        class_2960 key = registered != null ? registered : new class_2960(this.id);
        return "entity." + key.method_12836() + "." + key.method_12832();
    }

    public class_2561 method_5897() {
        return class_2561.method_43471(this.method_5882());
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private class_4048 dimensions = class_4048.method_18384(0.6F, 1.8F);

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public static <T extends class_1297> class_1300<T> method_5902(class_1311 spawnGroup) {
            return new class_1300<>((type, world) -> null, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.dimensions = class_4048.method_18384(width, height);
            return this;
        }

        public class_1299<T> method_5905(String id) {
            // Builds only from the factory, group, size and id. Minecraft's builder also carries
            // fire immunity, summonability and tracking range.
            return new class_1299<>(this.factory, this.spawnGroup, this.dimensions, id);
        }
    }
}
