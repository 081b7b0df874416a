// CatoAPI replacement: interaction events.
package me.telnero.catoapi.event.types.common;

import me.telnero.catoapi.event.*;

import net.minecraft.*;

public interface InteractionEvent {
    Event<RightClickItem> RIGHT_CLICK_ITEM = new Event<>();
    Event<ClickBlock> RIGHT_CLICK_BLOCK = new Event<>();
    Event<ClickBlock> LEFT_CLICK_BLOCK = new Event<>();
    Event<InteractEntity> INTERACT_ENTITY = new Event<>();

    interface RightClickItem { EventResult click(class_1657 player, class_1268 hand); }
    interface ClickBlock { EventResult click(class_1657 player, class_1268 hand, Object pos, Object face); }
    interface InteractEntity { EventResult interact(class_1657 player, Object entity, class_1268 hand); }
}
