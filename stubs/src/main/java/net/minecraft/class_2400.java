// Stand-in for Minecraft 1.20.1's DefaultParticleType (class_2400): only a type here.
package net.minecraft;

public class class_2400 implements class_2394 {
}
