// Minecraft stand-in: BuiltInRegistries; field_41178 holds a handful of items by id.
package net.minecraft;

import java.util.HashMap;

public class class_7923 extends HashMap<String, class_1792> {
    public static final class_7923 field_41178 = new class_7923();

    private class_7923() {
        for (String path : new String[] {"diamond", "diamond_sword", "diamond_chestplate", "elytra", "bow", "stick"}) put("minecraft:" + path, new class_1792());
    }
    public String method_10221(class_1792 item) { return keySet().stream().filter(id -> get(id) == item).findFirst().orElseThrow(); }
    /**
     * Unknown ids give null; Minecraft's item registry returns air.
     */
    public class_1792 method_10223(String id) { return get(id.contains(":") ? id : "minecraft:" + id); }
}
