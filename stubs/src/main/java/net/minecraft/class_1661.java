// Minecraft stand-in: Inventory, 36 slots.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] slots = new class_1799[36];

    public boolean method_7394(class_1799 stack) {
        // Never merges stacks as Minecraft does; the stack goes into the first empty slot.
        int free = Arrays.asList(slots).indexOf(null);
        if (free >= 0) slots[free] = stack;
        return free >= 0;
    }
}
