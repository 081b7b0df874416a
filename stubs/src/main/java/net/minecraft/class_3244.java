// Minecraft stand-in: ServerGamePacketListenerImpl, printing what it sends.
package net.minecraft;

public record class_3244(class_3222 player) {
    public void method_14364(class_5894 packet) { System.out.println(player.name + " action bar: " + packet.text()); }
}
