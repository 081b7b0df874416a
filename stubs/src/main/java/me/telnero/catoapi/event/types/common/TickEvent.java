// CatoAPI replacement: tick events.
package me.telnero.catoapi.event.types.common;

import me.telnero.catoapi.event.Event;

import net.minecraft.server.MinecraftServer;

public interface TickEvent {
    Event<Server> SERVER_PRE = new Event<>();

    interface Server { void tick(MinecraftServer server); }
}
