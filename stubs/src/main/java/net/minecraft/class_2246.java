// Stand-in for Minecraft 1.20.1's Blocks (class_2246): air, stone and water.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_10340 = new class_2248();
    public static final class_2248 field_10382 = new class_2248();
}
