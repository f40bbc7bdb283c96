package org.talviren.variety_aquatic.Util;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings. Each public field is one key of config/variety_aquatic.json, under the
 * field's own name; the values written here are the defaults.
 */
public class NewConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static double anglerfish_health = 12.0;
    public static double anglerfish_speed = 1.2;
    public static double anglerfish_follow = 16.0;
    public static double anglerfish_knockback = 0.5;

    public static double clownfish_health = 4.0;
    public static double clownfish_speed = 1.5;

    public static double leviathan_health = 300.0;
    public static double leviathan_speed = 1.2;

    public static double lionfish_health = 6.0;
    public static double lionfish_speed = 1.3;

    public static double piranha_health = 6.0;
    public static double piranha_speed = 1.8;
    public static double piranha_follow = 16.0;
    public static double piranha_damage = 3.0;
    public static double piranha_knockback = 0.5;

    public static double whaleshark_health = 60.0;
    public static boolean whaleshark_attack_fish = false;
    public static double whaleshark_speed = 1.2;
    public static double whaleshark_follow = 10.0;
    public static double whaleshark_damage = 4.0;
    public static double whaleshark_knockback = 1.0;

    public static double yellowfin_health = 10.0;
    public static double yellowfin_speed = 2.0;

    /**
     * Reads the file, keeping the default of any key it lacks. On the first start, when there is
     * no file yet, it writes one holding the defaults. Must run before an entity class is loaded,
     * since those copy the values once.
     */
    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("variety_aquatic.json");
        try {
            if (Files.exists(file)) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                for (Field field : NewConfig.class.getFields()) {
                    if (json.has(field.getName())) {
                        field.set(null, GSON.fromJson(json.get(field.getName()), field.getType()));
                    }
                }
            } else {
                JsonObject json = new JsonObject();
                for (Field field : NewConfig.class.getFields()) {
                    json.add(field.getName(), GSON.toJsonTree(field.get(null)));
                }
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(json));
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Could not load " + file, e);
        }
    }
}
