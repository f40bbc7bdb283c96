// Stand-in for Minecraft 1.20.1's ActiveTargetGoal (class_1400): only what this mod calls.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    @Nullable
    private final Predicate<class_1309> targetPredicate;
    @Nullable
    private class_1309 found;

    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, @Nullable Predicate<class_1309> targetPredicate) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.targetPredicate = targetPredicate;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    /** Finds the nearest live entity of the target class within the mob's follow range. */
    @Override
    public boolean method_6264() {
        // reciprocalChance, checkVisibility and checkCanNavigate are ignored. Minecraft rolls the
        // chance and checks sight and path.
        double range = this.mob.method_26825(class_5134.field_23717);
        this.found = null;
        for (class_1297 entity : this.mob.method_37908().method_27909()) {
            if (entity != this.mob && this.targetClass.isInstance(entity) && ((class_1309) entity).method_5805()
                    && this.mob.method_5858(entity) <= range * range
                    && (this.targetPredicate == null || this.targetPredicate.test((class_1309) entity))
                    && (this.found == null || this.mob.method_5858(entity) < this.mob.method_5858(this.found))) {
                this.found = (class_1309) entity;
            }
        }
        return this.found != null;
    }

    @Override
    public boolean method_6266() {
        class_1309 target = this.mob.method_5968();
        // Keeps the target at any distance, unlike Minecraft, which drops it beyond follow range.
        return target != null && target.method_5805();
    }

    @Override
    public void method_6269() {
        this.mob.method_5980(this.found);
    }

    @Override
    public void method_6270() {
        this.mob.method_5980(null);
    }
}
