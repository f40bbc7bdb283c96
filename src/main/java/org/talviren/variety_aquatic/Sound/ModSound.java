package org.talviren.variety_aquatic.Sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import org.talviren.variety_aquatic.VarietyAquatic;

/**
 * The mod's own sound events, registered as variety_aquatic:<lower case name>; sounds.json maps
 * each id to its sound file.
 */
public class ModSound {
    public static final class_3414 GIANTSQUID_HURT = registerSound("giantsquid_hurt");
    public static final class_3414 GIANTSQUID_AMBIENT = registerSound("giantsquid_ambient");
    public static final class_3414 WHALE_HURT = registerSound("whale_hurt");
    public static final class_3414 WHALE_DEATH = registerSound("whale_death");
    public static final class_3414 WHALE_AMBIENT = registerSound("whale_ambient");
    public static final class_3414 DEEP_GROWL = registerSound("deep_growl");
    public static final class_3414 SPERMWHALE_DEATH = registerSound("spermwhale_death");

    private static class_3414 registerSound(String name) {
        class_2960 id = new class_2960(VarietyAquatic.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Loading this class registers the sounds above; calling this from the initializer makes sure
     * that happens at start.
     */
    public static void registerSounds() {
    }
}
