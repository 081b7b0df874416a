// Minecraft stand-in: CommandSourceStack.
package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public record class_2168(int level, MinecraftServer server) {
    /**
     * The broadcast flag is ignored here; in Minecraft it also relays the message to operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcast) { System.out.println(feedback.get()); }
}
