// Stand-in for Minecraft 1.20.1's ParticleEffect (class_2394): only a type here.
package net.minecraft;

public interface class_2394 {
}
