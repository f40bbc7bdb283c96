package org.talviren.variety_aquatic.Entities.custom.AI;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_2246;
import net.minecraft.class_243;

import org.talviren.variety_aquatic.Entities.custom.YellowfinTunaEntity;

/**
 * About once in chance ticks, a tuna swimming in the top layer of water, with open air right
 * above it, leaps up and forward out of the water. The goal ends when the tuna lands back in the
 * water or on the ground.
 */
public class TunaJumpGoal extends class_1352 {
    private final YellowfinTunaEntity tuna;
    private final int chance;
    private boolean leftWater;

    public TunaJumpGoal(YellowfinTunaEntity tuna, int chance) {
        this.tuna = tuna;
        this.chance = chance;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18407));
    }

    @Override
    public boolean method_6264() {
        return this.tuna.method_6051().method_43048(this.chance) == 0 && this.tuna.method_5799()
                && this.tuna.method_37908().method_8320(this.tuna.method_24515().method_10084()).method_27852(class_2246.field_10124);
    }

    @Override
    public boolean method_6266() {
        // Until the tuna is out of the water it goes on only while still rising; after that, until
        // it is back in water or on the ground.
        if (!this.leftWater) {
            return this.tuna.method_18798().field_1351 > 0.0;
        }
        return !this.tuna.method_5799() && !this.tuna.method_24828();
    }

    @Override
    public void method_6269() {
        // 0.8 up and 0.6 along the direction the tuna faces.
        class_243 facing = this.tuna.method_5828(0.0F);
        this.tuna.method_18799(new class_243(facing.field_1352 * 0.6, 0.8, facing.field_1350 * 0.6));
        this.leftWater = false;
    }

    @Override
    public void method_6268() {
        if (!this.tuna.method_5799()) {
            this.leftWater = true;
        }
    }
}
