// CatoAPI replacement: gui helpers.
package me.telnero.catoapi.gui;

public class CatoGui {
    public static int withAlpha(int rgb, float alpha) { return Math.round(alpha * 255) << 24 | rgb & 0xFFFFFF; }
}
