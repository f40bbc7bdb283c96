// Stand-in for Minecraft 1.20.1's TargetPredicate (class_4051): only what this mod calls.
package net.minecraft;

public class class_4051 {
    private double baseMaxDistance = -1.0;
    private boolean useVisibility = true;

    public static class_4051 method_36626() {
        return new class_4051();
    }

    public class_4051 method_18418(double baseMaxDistance) {
        this.baseMaxDistance = baseMaxDistance;
        return this;
    }

    public class_4051 method_36627() {
        this.useVisibility = false;
        return this;
    }
}
