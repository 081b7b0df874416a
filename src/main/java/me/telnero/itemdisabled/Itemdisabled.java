/*
 * Sets up the mod's enforcement. init loads the items config, runs client setup only on the
 * client, registers the commands, and hooks one server tick handler plus five interaction
 * handlers. The tick handler purges expired entries from time to time and strips disabled stacks
 * from slots of type field_6178 for each online player. Each interaction handler cancels the
 * action when the stack in play is disabled for that player. Every block or removal ends in
 * sendActionBar.
 */
package me.telnero.itemdisabled;

import me.telnero.catoapi.env.CatoEnv;
import me.telnero.catoapi.event.EventResult;
import me.telnero.catoapi.event.types.common.InteractionEvent;
import me.telnero.catoapi.event.types.common.PlayerEvent;
import me.telnero.catoapi.event.types.common.TickEvent;
import me.telnero.catoapi.utils.CatoMessageUtils;
import me.telnero.itemdisabled.api.ItemDisabledAPI;
import me.telnero.itemdisabled.command.ItemdisabledCommand;
import me.telnero.itemdisabled.config.ItemsConfig;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5894;

public final class Itemdisabled {
    public static final String MOD_ID = "itemdisabled";
    public static final String MOD_NAME = "Item Disabled";

    public static void init() {
        // Runs before any handler is registered, so the config is set up before the first tick or
        // interaction queries it.
        ItemsConfig.INSTANCE.init();

        CatoEnv.runOnClient(ItemdisabledClient::init);

        // Periodic cleanup and enforcement
        TickEvent.SERVER_PRE.register(server -> {
            // Cleanup runs only when method_3780 is a multiple of 100, for example at 0, 100 and
            // 200, while enforcement below runs on every tick.
            if (server.method_3780() % 100 == 0) {
                ItemsConfig.INSTANCE.cleanExpired();
            }
            
            for (class_3222 player : server.method_3760().method_14571()) {
                for (class_1304 slot : class_1304.values()) {
                    if (slot.method_5925() == class_1304.class_1305.field_6178) {
                        // The stack is read before the slot is cleared, so the object put back
                        // into the inventory or dropped is the same one that sat in the slot.
                        class_1799 stack = player.method_6118(slot);
                        if (ItemDisabledAPI.isDisabled(stack, player)) {
                            // Take it off
                            player.method_5673(slot, class_1799.field_8037);
                            
                            // Give back to the inventory (if there is empty space) or drop
                            if (!player.method_31548().method_7394(stack)) {
                                player.method_7328(stack, false);
                            }
                            
                            // Notify the player
                            sendActionBar(player);
                        }
                    }
                }
            }
        });

        // Register commands
        ItemdisabledCommand.register();

        // Interaction Events Cancellation
        InteractionEvent.RIGHT_CLICK_ITEM.register((player, hand) -> {
            // interruptTrue cancels the use, and pass lets other handlers and the normal logic
            // run.
            class_1799 stack = player.method_5998(hand);
            if (ItemDisabledAPI.isDisabled(stack, player)) {
                sendActionBar(player);
                return EventResult.interruptTrue();
            }
            return EventResult.pass();
        });

        // Keyed on the interacting hand, so an allowed item in that hand is not blocked by a
        // disabled one in the other hand.
        InteractionEvent.RIGHT_CLICK_BLOCK.register((player, hand, pos, face) -> {
            class_1799 stack = player.method_5998(hand);
            if (ItemDisabledAPI.isDisabled(stack, player)) {
                sendActionBar(player);
                return EventResult.interruptTrue();
            }
            return EventResult.pass();
        });
        
        InteractionEvent.LEFT_CLICK_BLOCK.register((player, hand, pos, face) -> {
            // Always checks the main hand item
            class_1799 stack = player.method_6047();
            if (ItemDisabledAPI.isDisabled(stack, player)) {
                sendActionBar(player);
                return EventResult.interruptTrue();
            }
            return EventResult.pass();
        });

        PlayerEvent.ATTACK_ENTITY.register((player, level, entity, hand, hitResult) -> {
            class_1799 stack = player.method_5998(hand);
            if (ItemDisabledAPI.isDisabled(stack, player)) {
                sendActionBar(player);
                return EventResult.interruptTrue();
            }
            return EventResult.pass();
        });

        InteractionEvent.INTERACT_ENTITY.register((player, entity, hand) -> {
            class_1799 stack = player.method_5998(hand);
            if (ItemDisabledAPI.isDisabled(stack, player)) {
                sendActionBar(player);
                return EventResult.interruptTrue();
            }
            return EventResult.pass();
        });
    }

    /**
     * Builds the red message and sends it, wrapped in class_5894, through this player's
     * field_13987. The tick loop lands here directly because its players are typed class_3222.
     */
    public static void sendActionBar(class_3222 player) {
        player.field_13987.method_14364(new class_5894(disabledItemMessage()));
    }
    
    /**
     * A class_3222 goes to the packet path. Otherwise, when method_8608 is true on the player's
     * level, the message is shown locally. In any other case nothing is shown.
     */
    public static void sendActionBar(class_1657 player) {
        if (player instanceof class_3222 serverPlayer) {
            sendActionBar(serverPlayer);
        } else if (player.method_37908().method_8608()) {
            CatoEnv.runOnClient(() -> ItemdisabledClient.showActionBar(disabledItemMessage()));
        }
    }
    
    /**
     * Builds a new translatable text coloured with CatoMessageUtils.RED on each call.
     */
    private static class_2561 disabledItemMessage() {
        return class_2561.method_43471("itemdisabled.actionbar.disabled")
                .method_27694(s -> s.method_36139(CatoMessageUtils.RED));
    }
}
