// Stand-in for Minecraft 1.20.1's LookControl (class_1333): only what this mod calls.
package net.minecraft;

public class class_1333 {
    public class_1333(class_1308 entity) {
    }
}
