// CatoAPI replacement: events, each a list of listeners that the game calls in order.
package me.telnero.catoapi.event;

import java.util.*;

public class Event<T> {
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }
}
