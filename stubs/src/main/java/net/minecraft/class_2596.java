// Stand-in for Minecraft 1.20.1's Packet (class_2596): only what this mod calls.
package net.minecraft;

public interface class_2596 {
}
