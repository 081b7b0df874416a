// Minecraft stand-in: DispenseItemBehavior; field_16902 does nothing.
package net.minecraft;

public class class_2357 {
    public static final class_2357 field_16902 = new class_2357();
}
