// Stand-in for Minecraft 1.20.1's FishEntity (class_1422): only what this mod calls.
package net.minecraft;

public abstract class class_1422 extends class_1480 implements class_5761 {
    public class_1422(class_1299<? extends class_1422> type, class_1937 world) {
        super(type, world);
    }
}
