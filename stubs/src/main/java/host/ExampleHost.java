// Stand-in for the game: starts the mods' entrypoints, then runs each variety_aquatic entity in water and on land.
package host;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1266;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3730;
import net.minecraft.class_6880;
import net.minecraft.class_6908;
import net.minecraft.class_7923;

/**
 * Stands in for the game: main starts the main and then the client entrypoints, spawns each
 * variety_aquatic entity type in sea water at x -8.5 and on dry stone at x 448.5 (each type 8
 * blocks further along z), and prints each one's place, health, moistness and air after the given
 * number of ticks, 100 by default. Unlike the game, no world loop ticks entities; main calls tick
 * on each one itself.
 */
public final class ExampleHost {
    public static final class_6880<class_1959> DEEP_OCEAN = new class_6880<>(class_1972.field_9446, Set.of(class_6908.field_36508));
    public static final class_6880<class_1959> PLAINS = new class_6880<>(class_1972.field_9451, Set.of());

    public static void main(String[] args) {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 100;
        startMods();
        for (ClientModInitializer initializer : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            initializer.onInitializeClient();
        }
        class_1937 world = world(false, pos -> pos.method_10263() < 0 ? DEEP_OCEAN : PLAINS);
        List<class_1297> entities = new ArrayList<>();
        List<String> places = new ArrayList<>();
        int z = 0;
        for (class_2960 id : class_7923.field_41177.method_10235()) {
            if (id.method_12836().equals("variety_aquatic")) {
                entities.add(spawn(world, class_7923.field_41177.method_10223(id), -8.5, 45.0, z));
                entities.add(spawn(world, class_7923.field_41177.method_10223(id), 448.5, 64.0, z));
                places.add("water");
                places.add("land");
                z += 8;
            }
        }
        for (int i = 0; i < ticks; i++) {
            for (class_1297 entity : entities) {
                entity.method_5773();
            }
        }
        for (int i = 0; i < entities.size(); i++) {
            class_1297 entity = entities.get(i);
            class_1309 living = (class_1309) entity;
            System.out.printf("%-28s %-5s at (%.1f, %.1f, %.1f)  health %5.1f/%5.1f  moistness %5d  air %d%n",
                    class_7923.field_41177.method_10221(entity.method_5864()), places.get(i),
                    entity.method_23317(), entity.method_23318(), entity.method_23321(), living.method_6032(), living.method_6063(),
                    moistness(entity), entity.method_5669());
        }
    }

    /** Runs every main entrypoint named in a fabric.mod.json. */
    public static void startMods() {
        for (ModInitializer initializer : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
    }

    /** Sea water up to sea level where x is below 0, over stone from y 29 down; dry stone up to y 63 elsewhere. */
    public static class_1937 world(boolean isClient, Function<class_2338, class_6880<class_1959>> biomes) {
        return new class_1937(isClient, ExampleHost::terrain, biomes);
    }

    private static class_2680 terrain(class_2338 pos) {
        if (pos.method_10263() < 0 && pos.method_10264() >= 30) {
            return (pos.method_10264() < 63 ? class_2246.field_10382 : class_2246.field_10124).method_9564();
        }
        return (pos.method_10264() < 64 ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    /** Creates the entity at the spot and spawns it into the world as a natural spawn. */
    public static <T extends class_1297> T spawn(class_1937 world, class_1299<T> type, double x, double y, double z) {
        T entity = type.method_5883(world);
        entity.method_5814(x, y, z);
        ((class_1308) entity).method_5943(world, new class_1266(), class_3730.field_16459, null, null);
        world.method_8649(entity);
        return entity;
    }

    private static Object moistness(class_1297 entity) {
        try {
            return entity.getClass().getMethod("getMoistness").invoke(entity);
        } catch (ReflectiveOperationException e) {
            return -1;
        }
    }
}
