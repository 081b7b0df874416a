// CatoAPI replacement: commands with typed sub commands, and the dispatch of a typed line.
package me.telnero.catoapi.command;

import java.util.*;
import java.util.function.*;

import net.minecraft.*;

public class CatoCommands {
    private static final Map<String, CatoCommands> COMMANDS = new HashMap<>();
    private final Map<String, Sub<?, ?, ?>> subCommands = new HashMap<>();
    private final String name;
    private int permission;

    private CatoCommands(String name) { this.name = name; }
    public static CatoCommands create(String name) { return new CatoCommands(name); }
    public CatoCommands permission(int level) { permission = level; return this; }
    public CatoCommands subCommand(String name, UnaryOperator<Sub<?, ?, ?>> sub) { subCommands.put(name, sub.apply(new Sub<>(new ArrayList<>(), null))); return this; }
    public void register() { COMMANDS.put(name, this); }

    /** Runs a typed line; an optional argument that doesn't parse is skipped. */
    public static void execute(class_2168 source, String line) {
        List<String> words = new ArrayList<>(List.of(line.trim().split(" +")));
        CatoCommands command = COMMANDS.get(words.remove(0));
        Sub<?, ?, ?> sub = command == null || words.isEmpty() || source.level() < command.permission ? null : command.subCommands.get(words.remove(0));
        List<Object> values = new ArrayList<>();
        for (int i = 0; sub != null && i < sub.args.size(); i++) {
            Object value = words.isEmpty() ? null : parse(sub.args.get(i), words.get(0), source);
            if (value != null) words.remove(0);
            else if (sub.args.get(i).endsWith("!")) sub = null;
            values.add(value);
        }
        if (sub == null || !words.isEmpty()) System.out.println("Unknown or invalid command");
        else sub.run.accept(source, values.toArray());
    }

    private static Object parse(String arg, String word, class_2168 source) {
        class_1792 item = class_7923.field_41178.method_10223(word);
        return arg.startsWith("item") ? (item == null ? null : new class_2290(item))
                : arg.startsWith("int") ? (word.matches("-?\\d{1,9}") ? Integer.valueOf(word) : null)
                : source.server().method_3760().method_14566(word);
    }

    public interface Executes2<A, B> { void run(class_2168 source, A a, B b); }
    public interface Executes3<A, B, C> { void run(class_2168 source, A a, B b, C c); }

    /** Arguments: "kind", or "kind!" if required; item, int and player arguments type A, B and C. */
    public record Sub<A, B, C>(List<String> args, BiConsumer<class_2168, Object[]> run) {
        private <S> S add(String arg) { args.add(arg); return (S) this; }
        public Sub<class_2290, B, C> itemArg(String name) { return add("item!"); }
        public Sub<A, Integer, C> intArg(String name, boolean optional) { return add(optional ? "int" : "int!"); }
        public Sub<A, B, class_3222> playerArg(String name, boolean optional) { return add(optional ? "player" : "player!"); }
        public Sub<A, B, C> executes(Executes2<A, C> action) { return new Sub<>(args, (s, v) -> action.run(s, (A) v[0], (C) v[1])); }
        public Sub<A, B, C> executes(Executes3<A, B, C> action) { return new Sub<>(args, (s, v) -> action.run(s, (A) v[0], (B) v[1], (C) v[2])); }
    }
}
