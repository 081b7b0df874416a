/*
 * Holds the shared list of disabled-item entries and mirrors it to a JSON file. init appends the
 * file's entries, and isDisabled matches an item and a player against entries that have not
 * expired. addEntry, removeEntry and cleanExpired rewrite the whole file when they change the
 * list. An expired entry stops matching at once but stays stored until cleanExpired runs.
 */
package me.telnero.itemdisabled.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.google.gson.Gson;

/**
 * The disabled item entries, kept in config/itemdisabled.json under the game directory.
 */
public class ItemsConfig {
    public static final ItemsConfig INSTANCE = new ItemsConfig();
    /**
     * The path is relative, so it resolves against the working directory. Gson skips static
     * fields, so the saved JSON holds only disabledItems.
     */
    private static final Path FILE = Path.of("config", "itemdisabled.json");
    private static final Gson GSON = new Gson();

    public final List<Entry> disabledItems = new ArrayList<>();

    /**
     * Target is "global" or a player's UUID; expiry is in epoch milliseconds, -1 for never.
     */
    public record Entry(String item, String target, long expiry) {
        public boolean isExpired() {
            return expiry != -1 && System.currentTimeMillis() >= expiry;
        }
    }

    public void init() {
        try {
            // Appends to the current list rather than replacing it.
            if (Files.exists(FILE)) disabledItems.addAll(GSON.fromJson(Files.readString(FILE), ItemsConfig.class).disabledItems);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isDisabled(String item, UUID player) {
        return disabledItems.stream().anyMatch(e -> e.item().equals(item) && !e.isExpired()
                && (e.target().equals("global") || e.target().equals(player.toString())));
    }

    /**
     * One entry per item and target: a new one replaces the old.
     */
    public void addEntry(String item, String target, long expiry) {
        // removeEntry saves when it removes something, so replacing an entry writes the file
        // twice.
        removeEntry(item, target);
        disabledItems.add(new Entry(item, target, expiry));
        save();
    }

    public void removeEntry(String item, String target) {
        // Item and target must both match, so removing the global entry leaves the per-player
        // entries for that item in place.
        if (disabledItems.removeIf(e -> e.item().equals(item) && e.target().equals(target))) save();
    }

    public void cleanExpired() {
        if (disabledItems.removeIf(Entry::isExpired)) save();
    }

    private void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(this));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
