// Minecraft stand-in: MinecraftServer.
package net.minecraft.server;

import net.minecraft.class_3324;

public class MinecraftServer {
    public int ticks;
    private final class_3324 playerList = new class_3324();

    public int method_3780() { return ticks; }
    public class_3324 method_3760() { return playerList; }
}
