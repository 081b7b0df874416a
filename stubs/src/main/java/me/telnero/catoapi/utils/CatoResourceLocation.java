// CatoAPI replacement: resource location wrapper.
package me.telnero.catoapi.utils;

public record CatoResourceLocation(String getId) {
    public static CatoResourceLocation of(String id) { return new CatoResourceLocation(id); }
}
