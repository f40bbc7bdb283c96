// Stand-in for Minecraft 1.20.1's Angerable (class_5354): only what this mod calls.
package net.minecraft;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public interface class_5354 {
    int method_29507();

    void method_29514(int ticks);

    @Nullable
    UUID method_29508();

    void method_29513(@Nullable UUID angryAt);

    void method_29509();

    default void method_29517(class_2487 nbt) {
        nbt.method_10569("AngerTime", this.method_29507());
        if (this.method_29508() != null) {
            nbt.method_25927("AngryAt", this.method_29508());
        }
    }

    default void method_29512(class_1937 world, class_2487 nbt) {
        this.method_29514(nbt.method_10550("AngerTime"));
        // Only the UUID is restored, while Minecraft also looks that entity up in a server world
        // and sets it as attacker.
        this.method_29513(nbt.method_25928("AngryAt") ? nbt.method_25926("AngryAt") : null);
    }
}
