// Stand-in for Minecraft 1.20.1's BossBar (class_1259): only what this mod calls.
package net.minecraft;

public abstract class class_1259 {
    private class_2561 name;
    private float percent = 1.0F;
    private final class_1260 color;
    private final class_1261 style;
    private boolean darkenSky;

    /**
     * Takes no UUID, unlike Minecraft's BossBar, whose constructor takes a UUID first, before the
     * name.
     */
    public class_1259(class_2561 name, class_1260 color, class_1261 style) {
        this.name = name;
        this.color = color;
        this.style = style;
    }

    public class_2561 method_5414() {
        return this.name;
    }

    public void method_5413(class_2561 name) {
        this.name = name;
    }

    public float method_5412() {
        return this.percent;
    }

    public void method_5408(float percent) {
        this.percent = percent;
    }

    public class_1260 method_5420() {
        return this.color;
    }

    public class_1261 method_5415() {
        return this.style;
    }

    public boolean method_5417() {
        return this.darkenSky;
    }

    public class_1259 method_5406(boolean darkenSky) {
        this.darkenSky = darkenSky;
        return this;
    }

    public enum class_1260 {
        field_5783
    }

    public enum class_1261 {
        field_5795
    }
}
