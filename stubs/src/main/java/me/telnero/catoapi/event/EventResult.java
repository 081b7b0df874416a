// CatoAPI replacement: event result.
package me.telnero.catoapi.event;

public record EventResult(boolean interrupts) {
    public static EventResult pass() { return new EventResult(false); }
    public static EventResult interruptTrue() { return new EventResult(true); }
}
