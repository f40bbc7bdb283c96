// Stand-in for GeckoLib 4's Animation: only what this mod calls.
package software.bernie.geckolib.core.animation;

public final class Animation {
    public enum LoopType {
        LOOP
    }
}
