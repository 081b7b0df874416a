// Minecraft stand-in: PlayerList.
package net.minecraft;

import java.util.*;

public class class_3324 extends ArrayList<class_3222> {
    public List<class_3222> method_14571() { return this; }
    /**
     * Matches names exactly; Minecraft ignores case.
     */
    public class_3222 method_14566(String name) { return stream().filter(p -> p.name.equals(name)).findFirst().orElse(null); }
}
