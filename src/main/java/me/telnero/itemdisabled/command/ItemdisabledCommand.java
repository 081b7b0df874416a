/*
 * Registers the /itemdisabled command at permission level 2. disable takes an item, an optional
 * duration in seconds and an optional player. enable takes an item and an optional player. Both
 * forward to ItemDisabledAPI and report success with text from formatLang.
 */
package me.telnero.itemdisabled.command;

import me.telnero.catoapi.command.CatoCommands;
import me.telnero.catoapi.utils.CatoMessageUtils;
import me.telnero.itemdisabled.api.ItemDisabledAPI;

import net.minecraft.class_2477;
import net.minecraft.class_2561;

public class ItemdisabledCommand {

    public static void register() {
        CatoCommands.create("itemdisabled")
                .permission(2)
                .subCommand("disable", sub -> sub
                    .itemArg("item")
                    .intArg("durationSeconds", true) // Optional duration
                    .playerArg("target", true)       // Optional player target
                    .executes((source, item, durationSeconds, target) -> {
                        ItemDisabledAPI.disableItem(
                            item.method_9785(), 
                            target != null ? target.method_5667() : null,
                            durationSeconds != null ? durationSeconds : -1
                        );
                        source.method_9226(() -> formatLang("itemdisabled.command.success_disable"), true);
                    })
                )
                .subCommand("enable", sub -> sub
                    .itemArg("item")
                    .playerArg("target", true)
                    .executes((source, item, target) -> {
                        ItemDisabledAPI.enableItem(
                            item.method_9785(), 
                            target != null ? target.method_5667() : null
                        );
                        source.method_9226(() -> formatLang("itemdisabled.command.success_enable"), true);
                    })
                )
                .register();
    }
    
    /**
     * A null lookup or one that returns the key itself means no translation. The two known keys
     * then get a colour-coded English fallback, and any other key stays as is.
     */
    static class_2561 formatLang(String key, Object... args) {
        String pattern = class_2477.method_10517().method_48307(key);
        if (pattern == null || pattern.equals(key)) {
            pattern = switch (key) {
                case "itemdisabled.command.success_disable" -> "&#EF4565Item disabled successfully.";
                case "itemdisabled.command.success_enable" -> "&#2CB67DItem enabled successfully.";
                default -> key;
            };
        }
        
        // Both callers pass no arguments, so their text goes straight to colour parsing. A failing
        // format, such as %d with a string, leaves the pattern unformatted.
        if (args != null && args.length > 0) {
            try {
                pattern = String.format(pattern, args);
            } catch (Exception e) {
               // Keep the unformatted pattern
            }
        }
        
        return CatoMessageUtils.parseColoredText(pattern);
    }
}
