// Stand-in for the game: client and integrated server, driven by lines on standard input.
package net.minecraft;

import java.io.*;
import java.util.*;
import java.util.function.*;

import me.telnero.catoapi.command.CatoCommands;
import me.telnero.catoapi.event.*;
import me.telnero.catoapi.event.types.client.ClientTooltipEvent;
import me.telnero.catoapi.event.types.common.*;

import net.minecraft.server.MinecraftServer;

public class GameConsole {
    private static final class_1268 HAND = class_1268.field_5808;
    private static final Map<String, Predicate<class_1657>> ACTIONS = Map.of(
            "use", p -> cancels(InteractionEvent.RIGHT_CLICK_ITEM, l -> l.click(p, HAND)),
            "place", p -> cancels(InteractionEvent.RIGHT_CLICK_BLOCK, l -> l.click(p, HAND, null, null)),
            "mine", p -> cancels(InteractionEvent.LEFT_CLICK_BLOCK, l -> l.click(p, HAND, null, null)),
            "attack", p -> cancels(PlayerEvent.ATTACK_ENTITY, l -> l.attack(p, p.method_37908(), null, HAND, null)),
            "interact", p -> cancels(InteractionEvent.INTERACT_ENTITY, l -> l.interact(p, null, HAND)));

    private static <T> boolean cancels(Event<T> event, Function<T, EventResult> listener) {
        return event.listeners.stream().map(listener).anyMatch(EventResult::interrupts);
    }

    public static void main(String[] args) throws IOException {
        MinecraftServer server = new MinecraftServer();
        class_1937 level = new class_1937(false);
        class_310 client = class_310.method_1551();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            class_3222 player = server.method_3760().method_14566(words[0]);
            int at = player == null ? 0 : 1;
            String verb = words.length > at ? words[at] : "", arg = words.length == at + 2 ? words[at + 1] : "";
            class_1799 stack = new class_1799(class_7923.field_41178.method_10223(arg));
            String form = (at == 0 ? "" : "NAME ") + verb + (arg.isEmpty() ? "" : arg.matches("\\d{1,6}") ? " N" : stack.method_7960() ? " NAME" : " ITEM");
            switch (verb.startsWith("/") ? "/COMMAND" : form) {
                // Here a line with no player name runs at level 4 and a player's line at level 0,
                // whatever the operator list says; Minecraft takes a player's level from operator
                // status.
                case "/COMMAND" -> CatoCommands.execute(new class_2168(at == 0 ? 4 : 0, server), line.substring(line.indexOf('/') + 1));
                case "join NAME" -> {
                    server.method_3760().method_14571().add(player = new class_3222(arg, level));
                    if (client.field_1724 == null) client.field_1724 = new class_1657(arg, new class_1937(true), player);
                }
                case "NAME hold ITEM", "NAME wear ITEM" -> player.method_5673(verb.equals("hold") ? class_1304.field_6173 : class_1304.field_6174, stack);
                case "NAME give ITEM" -> player.method_31548().method_7394(stack);
                case "NAME use", "NAME place", "NAME mine", "NAME attack", "NAME interact" -> {
                    // The client's own player: client first, then server.
                    boolean cancelled = client.field_1724.name.equals(player.name) && ACTIONS.get(verb).test(client.field_1724) || ACTIONS.get(verb).test(player);
                    System.out.println(player.name + " " + verb + ": " + (cancelled ? "cancelled" : "done"));
                }
                case "tick N" -> {
                    for (int i = Integer.parseInt(arg); i > 0; i--) {
                        // Each tick only raises the counter and runs the pre-tick listeners;
                        // unlike a real server tick, no world or player is ticked.
                        server.ticks++;
                        TickEvent.SERVER_PRE.listeners.forEach(l -> l.tick(server));
                    }
                }
                case "dispense ITEM" -> System.out.println("dispensed " + (new class_2315().method_10011(level, stack) == class_2357.field_16902 ? "nothing" : stack));
                case "tooltip ITEM" -> {
                    List<class_2561> lines = new ArrayList<>();
                    ClientTooltipEvent.ITEM.listeners.forEach(l -> l.append(stack, lines));
                    lines.forEach(System.out::println);
                }
                case "render ITEM" -> new class_332().method_51432(new class_327(), stack, 0, 0, null);
                default -> System.out.println("usage: join NAME|tick N|dispense|tooltip|render ITEM|[NAME] /COMMAND|NAME hold|wear|give ITEM|NAME use|place|mine|attack|interact");
            }
        }
    }
}
