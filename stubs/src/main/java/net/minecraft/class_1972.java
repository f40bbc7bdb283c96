// Stand-in for Minecraft 1.20.1's BiomeKeys (class_1972): only what this mod calls.
package net.minecraft;

public class class_1972 {
    public static final class_5321<class_1959> field_9446 = of("deep_ocean");
    public static final class_5321<class_1959> field_9451 = of("plains");
    public static final class_5321<class_1959> field_9417 = of("jungle");
    public static final class_5321<class_1959> field_38748 = of("mangrove_swamp");

    private static class_5321<class_1959> of(String id) {
        return class_5321.method_29179(class_7924.field_41236, new class_2960(id));
    }
}
