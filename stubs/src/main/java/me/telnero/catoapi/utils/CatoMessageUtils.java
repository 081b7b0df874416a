// CatoAPI replacement: message helpers.
package me.telnero.catoapi.utils;

import net.minecraft.class_2561;

public class CatoMessageUtils {
    public static final int RED = 0xFF5555;

    /** &#RRGGBB codes become [#RRGGBB], as stand-in texts show colours. */
    public static class_2561 parseColoredText(String text) {
        return class_2561.method_43470(text.replaceAll("&#(\\p{XDigit}{6})", "[#$1]"));
    }
}
