// Stand-in for Minecraft 1.20.1's SoundEvents (class_3417): only what this mod calls.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14851 = of("entity.cod.hurt");
    public static final class_3414 field_14887 = of("entity.dolphin.splash");
    public static final class_3414 field_14912 = of("item.bucket.empty_fish");
    public static final class_3414 field_14918 = of("entity.cod.flop");
    public static final class_3414 field_15003 = of("entity.cod.death");
    public static final class_3414 field_15004 = of("entity.puffer_fish.flop");
    public static final class_3414 field_15033 = of("entity.salmon.ambient");
    public static final class_3414 field_15083 = of("entity.cod.ambient");
    public static final class_3414 field_15172 = of("entity.dolphin.swim");

    private static class_3414 of(String id) {
        // These events are not put in the sound registry, as Minecraft's are.
        return class_3414.method_47908(new class_2960(id));
    }
}
