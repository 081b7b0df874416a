// CatoAPI replacement: client tooltip event.
package me.telnero.catoapi.event.types.client;

import java.util.List;

import me.telnero.catoapi.event.Event;

import net.minecraft.*;

public interface ClientTooltipEvent {
    Event<Item> ITEM = new Event<>();

    interface Item { void append(class_1799 stack, List<class_2561> lines); }
}
