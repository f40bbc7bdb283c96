// Stand-in for Minecraft 1.20.1's DamageSource (class_1282): only a type here.
package net.minecraft;

public class class_1282 {
}
