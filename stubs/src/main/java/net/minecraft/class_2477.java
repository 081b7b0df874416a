// Minecraft stand-in: Language, with the mod's en_us.json.
package net.minecraft;

import java.io.InputStreamReader;
import java.util.Map;

import com.google.gson.Gson;
import loader.ModLoader;

public class class_2477 {
    /**
     * Only the mod's English strings, not the game's language.
     */
    private static final Map<String, String> EN_US = new Gson().fromJson(new InputStreamReader(
            ModLoader.resource("assets/" + ModLoader.mod.get("id").getAsString() + "/lang/en_us.json")), Map.class);

    public static class_2477 method_10517() { return new class_2477(); }
    public String method_48307(String key) { return EN_US.getOrDefault(key, key); }
}
