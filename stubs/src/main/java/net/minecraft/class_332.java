// Minecraft stand-in: GuiGraphics; fills print instead of drawing.
package net.minecraft;

public class class_332 {
    /**
     * Draws nothing here; Minecraft draws the count and durability bar.
     */
    public void method_51432(class_327 font, class_1799 stack, int x, int y, String text) {}
    public void method_51452() {}
    public void method_48196(class_1921 type, int x1, int y1, int x2, int y2, int z, int color) {
        System.out.printf("fill %d,%d %d,%d #%08X%n", x1, y1, x2, y2, color);
    }
}
