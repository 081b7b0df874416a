// Minecraft stand-in: DispenserBlock.
package net.minecraft;

public class class_2315 {
    /**
     * Always returns a new behavior, never the shared no-op one; Minecraft picks a behavior per
     * item.
     */
    protected class_2357 method_10011(class_1937 level, class_1799 stack) { return new class_2357(); }
}
