// Stand-in for Minecraft 1.20.1's DefaultAttributeRegistry (class_5135): the attributes each entity type starts with.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    public static final Map<class_1299<? extends class_1309>, class_5132> field_23730 = new HashMap<>();

    /** A type nothing registered gets the plain living attributes. */
    public static class_5132 method_26873(class_1299<? extends class_1309> type) {
        class_5132 container = field_23730.get(type);
        return container != null ? container : class_1309.method_26827().method_26866();
    }

    public static boolean method_26875(class_1299<?> type) {
        return field_23730.containsKey(type);
    }
}
