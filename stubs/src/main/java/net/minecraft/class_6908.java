// Stand-in for Minecraft 1.20.1's BiomeTags (class_6908): only what this mod calls.
package net.minecraft;

public class class_6908 {
    public static final class_6862<class_1959> field_36508 = class_6862.method_40092(class_7924.field_41236, new class_2960("is_deep_ocean"));
    public static final class_6862<class_1959> field_36516 = class_6862.method_40092(class_7924.field_41236, new class_2960("is_jungle"));
}
