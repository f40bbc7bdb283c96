// Stand-in for Minecraft 1.20.1's NbtCompound (class_2487): named values; a missing number reads as 0.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public boolean method_10545(String key) {
        return this.values.containsKey(key);
    }

    public void method_10569(String key, int value) {
        this.values.put(key, value);
    }

    public int method_10550(String key) {
        return this.values.get(key) instanceof Integer value ? value : 0;
    }

    public void method_10548(String key, float value) {
        this.values.put(key, value);
    }

    public float method_10583(String key) {
        return this.values.get(key) instanceof Float value ? value : 0.0F;
    }

    public void method_10582(String key, String value) {
        this.values.put(key, value);
    }

    public String method_10558(String key) {
        return this.values.get(key) instanceof String value ? value : "";
    }

    public void method_25927(String key, UUID value) {
        this.values.put(key, value);
    }

    public boolean method_25928(String key) {
        return this.values.get(key) instanceof UUID;
    }

    public UUID method_25926(String key) {
        // A missing key gives null here, where Minecraft throws.
        return (UUID) this.values.get(key);
    }
}
