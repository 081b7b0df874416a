// CatoAPI replacement: player events.
package me.telnero.catoapi.event.types.common;

import me.telnero.catoapi.event.*;

import net.minecraft.*;

public interface PlayerEvent {
    Event<AttackEntity> ATTACK_ENTITY = new Event<>();

    interface AttackEntity { EventResult attack(class_1657 player, class_1937 level, Object entity, class_1268 hand, Object hitResult); }
}
