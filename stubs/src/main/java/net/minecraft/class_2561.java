// Stand-in for Minecraft 1.20.1's Text (class_2561): a translation key or a literal string; no languages are loaded.
package net.minecraft;

public class class_2561 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public String getString() {
        return this.string;
    }
}
