/*
 * Client-only setup: init adds a red tooltip line to stacks disabled for the local player and
 * registers an update check, and showActionBar displays a message on this client.
 */
package me.telnero.itemdisabled;

import me.telnero.catoapi.event.types.client.ClientTooltipEvent;
import me.telnero.catoapi.updater.CatoClientUpdater;
import me.telnero.catoapi.utils.CatoMessageUtils;
import me.telnero.itemdisabled.api.ItemDisabledAPI;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class ItemdisabledClient {
    public static void init() {
        // Tooltip Event
        ClientTooltipEvent.ITEM.register((stack, list) -> {
            // When field_1724 is null, isDisabled counts only unexpired global entries.
            if (ItemDisabledAPI.isDisabled(stack, class_310.method_1551().field_1724)) {
                list.add(class_2561.method_43471("itemdisabled.tooltip.disabled")
                        .method_27694(style -> style.method_36139(CatoMessageUtils.RED)));
            }
        });

        CatoClientUpdater.registerModrinth("itemdisabled", "Item Disabled", false);
    }
    
    public static void showActionBar(class_2561 message) {
        class_310.method_1551().field_1705.method_1758(message, false);
    }
}
