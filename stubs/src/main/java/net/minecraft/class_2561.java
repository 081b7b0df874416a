// Minecraft stand-in: Component, its text as a client shows it, a colour as [#RRGGBB].
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_2561 {
    private final String text;
    private class_2583 style = new class_2583(null);

    private class_2561(String text) { this.text = text; }
    /**
     * Translates at once; Minecraft translates when the text is shown.
     */
    public static class_2561 method_43471(String key) { return new class_2561(class_2477.method_10517().method_48307(key)); }
    public static class_2561 method_43470(String text) { return new class_2561(text); }
    public class_2561 method_27694(UnaryOperator<class_2583> styler) { style = styler.apply(style); return this; }
    @Override public String toString() { return (style.color() == null ? "" : String.format("[#%06X]", style.color())) + text; }
}
