// Stand-in for Minecraft 1.20.1's SpawnGroup (class_1311): only what this mod calls.
package net.minecraft;

public enum class_1311 {
    field_6294, field_6300, field_24460, field_17715
}
