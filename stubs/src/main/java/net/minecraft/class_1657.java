// Minecraft stand-in: Player.
package net.minecraft;

import java.util.*;

public class class_1657 {
    public final String name;
    private final class_1937 level;
    private final Map<class_1304, class_1799> equipment;
    private final class_1661 inventory;

    /** With server: the client's copy of that player. */
    public class_1657(String name, class_1937 level, class_1657 server) {
        this.name = name;
        this.level = level;
        // Shares the server player's objects instead of keeping a separate client copy synced by
        // packets.
        equipment = server == null ? new EnumMap<>(class_1304.class) : server.equipment;
        inventory = server == null ? new class_1661() : server.inventory;
    }
    public UUID method_5667() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_5998(class_1268 hand) { return method_6118(class_1304.values()[hand.ordinal()]); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1661 method_31548() { return inventory; }
    public class_1937 method_37908() { return level; }
    /**
     * Only prints; Minecraft spawns an item entity.
     */
    public void method_7328(class_1799 stack, boolean thrown) { System.out.println(name + " dropped " + stack); }
}
