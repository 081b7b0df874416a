// CatoAPI replacement: item helpers.
package me.telnero.catoapi.utils;

import net.minecraft.class_1799;
import net.minecraft.class_7923;

public class CatoExtraUtils {
    public static String getItemId(class_1799 stack) { return class_7923.field_41178.method_10221(stack.method_7909()); }
}
