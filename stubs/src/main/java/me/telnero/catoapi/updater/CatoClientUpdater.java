// CatoAPI replacement: update checker; there is no network here.
package me.telnero.catoapi.updater;

public class CatoClientUpdater {
    public static void registerModrinth(String modId, String name, boolean flag) { System.out.println(name + ": no update check runs here"); }
}
