// Stand-in for Minecraft 1.20.1's Bucketable (class_5761): only what this mod calls.
package net.minecraft;

public interface class_5761 {
    class_1799 method_6452();
}
