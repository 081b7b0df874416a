/*
 * Public entry point for checking and changing disabled items. A check turns a stack into an item
 * id string and a player UUID, then queries ItemsConfig.INSTANCE. Disable and enable turn an item
 * into an id and a target, which is either a UUID string or "global". Disable also works out an
 * expiry time. Disable then adds a config entry and enable removes one.
 */
package me.telnero.itemdisabled.api;

import java.util.UUID;

import me.telnero.catoapi.utils.CatoExtraUtils;
import me.telnero.catoapi.utils.CatoResourceLocation;
import me.telnero.itemdisabled.config.ItemsConfig;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class ItemDisabledAPI {
    
    public static boolean isDisabled(class_1799 stack, @Nullable class_1657 player) {
        // Null and empty stacks are never disabled, so callers may pass any slot content.
        if (stack == null || stack.method_7960()) return false;

        String itemStr = CatoExtraUtils.getItemId(stack);
        UUID uuid = player != null ? player.method_5667() : null;
        
        // Without a player, only unexpired global entries apply
        if (uuid == null) {
            return ItemsConfig.INSTANCE.disabledItems.stream()
                    .anyMatch(e -> e.item().equals(itemStr) && e.target().equals("global") && !e.isExpired());
        }
        
        return ItemsConfig.INSTANCE.isDisabled(itemStr, uuid);
    }
    
    public static void disableItem(String itemStr, @Nullable UUID playerUUID, int durationSeconds) {
        String target = playerUUID != null ? playerUUID.toString() : "global";
        // -1 means infinite
        long exp = durationSeconds == -1 ? -1L : System.currentTimeMillis() + (durationSeconds * 1000L);
        ItemsConfig.INSTANCE.addEntry(itemStr, target, exp);
    }
    
    public static void disableItem(class_1792 item, @Nullable UUID playerUUID, int durationSeconds) {
        // Item overloads take the item's id from class_7923.field_41178, as a string, and pass it
        // to the string overloads.
        CatoResourceLocation loc = CatoResourceLocation.of(class_7923.field_41178.method_10221(item));
        disableItem(loc.getId().toString(), playerUUID, durationSeconds);
    }

    public static void enableItem(String itemStr, @Nullable UUID playerUUID) {
        String target = playerUUID != null ? playerUUID.toString() : "global";
        ItemsConfig.INSTANCE.removeEntry(itemStr, target);
    }
    
    public static void enableItem(class_1792 item, @Nullable UUID playerUUID) {
        CatoResourceLocation loc = CatoResourceLocation.of(class_7923.field_41178.method_10221(item));
        enableItem(loc.getId().toString(), playerUUID);
    }
}
