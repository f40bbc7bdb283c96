// Stand-in for Minecraft 1.20.1's Registry (class_2378): ids to entries, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // Only a repeated id fails, while Minecraft also refuses a repeated entry and any add
        // after freezing.
        if (registry.entries.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Duplicate registration for " + id);
        }
        return entry;
    }

    @Nullable
    public T method_10223(class_2960 id) {
        return this.entries.get(id);
    }

    @Nullable
    public class_2960 method_10221(T entry) {
        return this.entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<class_2960> method_10235() {
        return this.entries.keySet();
    }
}
