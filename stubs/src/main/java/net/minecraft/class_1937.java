// Stand-in for Minecraft 1.20.1's World (class_1937): the one world class, with blocks, biomes, entities, particles and sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class class_1937 implements class_5425 {
    public final boolean field_9236;
    public final List<class_2394> particles = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    private final Function<class_2338, class_2680> terrain;
    private final Function<class_2338, class_6880<class_1959>> biomes;
    private final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();

    /** Blocks follow the terrain rule, biomes their own. */
    public class_1937(boolean isClient, Function<class_2338, class_2680> terrain, Function<class_2338, class_6880<class_1959>> biomes) {
        this.field_9236 = isClient;
        this.terrain = terrain;
        this.biomes = biomes;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return this.terrain.apply(pos);
    }

    @Override
    public int method_8615() {
        // Fixed at 63, where a Minecraft server world asks its chunk generator.
        return 63;
    }

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return this.biomes.apply(pos);
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Keeps just the effect, while Minecraft's client world draws it at the given point and
        // speed.
        this.particles.add(parameters);
    }

    public boolean method_8649(class_1297 entity) {
        return this.entities.add(entity);
    }

    public Iterable<class_1297> method_27909() {
        return this.entities;
    }

    public class_8109 method_48963() {
        return this.damageSources;
    }
}
