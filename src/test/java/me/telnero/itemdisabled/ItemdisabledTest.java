/*
 * Drives the whole game through ModLoader and checks what it prints. play writes four set-up lines
 * and the given lines to standard input, captures standard output and returns it; each test
 * asserts on the end of that text. The config file is deleted before each test but kept between
 * calls to play within one test, so loading and cleanup across restarts can be checked.
 */
package me.telnero.itemdisabled;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import loader.ModLoader;

import org.junit.jupiter.api.*;

/** Each test starts the game; Alex (the client's own player) and Steve join and hold a bow first. */
class ItemdisabledTest {
    static final Path CONFIG = Path.of("config", "itemdisabled.json");
    static final String BLOCKED = "action bar: [#FF5555]This item is disabled!\n", CMD = "/itemdisabled ";

    @BeforeEach
    void clearConfig() throws IOException {
        Files.deleteIfExists(CONFIG);
    }

    static String play(String... lines) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(("join Alex\njoin Steve\nAlex hold bow\nSteve hold bow\n" + String.join("\n", lines)).getBytes()));
        System.setOut(new PrintStream(printed));
        ModLoader.main(new String[0]);
        return printed.toString();
    }

    @Test
    void disableForOnePlayerNeedsLevelTwo() throws Exception {
        // Alex's line runs at level 0 and is refused. The line with no player name runs at level
        // 4, so the bow is disabled for Alex alone.
        assertTrue(play("Alex " + CMD + "disable bow", CMD + "disable bow Alex", "Alex use", "Steve use").endsWith(
                "Unknown or invalid command\n[#EF4565]Item disabled successfully.\n" + BLOCKED + "Alex use: cancelled\nSteve use: done\n"));
    }

    @Test
    void enableRemovesExactlyThatEntry() throws Exception {
        // Enabling removes only the global entry, so Alex stays blocked and Steve is free until
        // the Alex entry goes too.
        assertTrue(play(CMD + "disable bow", CMD + "disable bow Alex", CMD + "enable bow", "Alex mine", "Steve mine", CMD + "enable bow Alex", "Alex mine")
                .endsWith("Alex mine: cancelled\nSteve mine: done\n[#2CB67D]Item enabled successfully.\nAlex mine: done\n"));
    }

    @Test
    void globallyDisabledItemInHandCancelsEveryAction() throws Exception {
        String lines = "", expected = "";
        for (String action : new String[] {"use", "place", "mine", "attack", "interact"}) {
            lines += "Alex " + action + "\n";
            expected += BLOCKED + "Alex " + action + ": cancelled\n";
        }
        // Steve's message starts with his name because it goes through his server connection;
        // Alex's appears on the client's own action bar.
        assertTrue(play(CMD + "disable bow", lines + "Steve attack").endsWith(expected + "Steve " + BLOCKED + "Steve attack: cancelled\n"));
    }

    @Test
    void disabledArmorComesOffIntoInventoryOrDrops() throws Exception {
        // Taken off once, the first fills the last free slot; the second drops.
        assertTrue(play(CMD + "disable elytra", "Alex give stick\n".repeat(35) + "Alex wear elytra", "tick 2", "Alex wear elytra", "tick 1")
                .endsWith("successfully.\nAlex " + BLOCKED + "Alex dropped minecraft:elytra\nAlex " + BLOCKED));
    }

    @Test
    void timedEntryExpiresAndIsCleanedEveryHundredTicks() throws Exception {
        assertTrue(play(CMD + "disable bow 1", "Alex use").endsWith("cancelled\n"));
        Thread.sleep(1100);
        // Each play starts a fresh server at tick 0, so 99 ticks leave the expired entry in the
        // file, and a fresh run of 100 is expected to remove it.
        assertTrue(play("Alex use", "tick 99").endsWith("done\n") && Files.readString(CONFIG).contains("bow"));
        play("tick 100");
        assertFalse(Files.readString(CONFIG).contains("bow"));
    }

    @Test
    void dispenserSkipsOnlyGloballyDisabledItems() throws Exception {
        assertTrue(play(CMD + "disable bow", CMD + "disable stick Alex", "dispense bow", "dispense stick").endsWith("dispensed nothing\ndispensed minecraft:stick\n"));
    }

    @Test
    void clientMarksItemsDisabledForItsOwnPlayer() throws Exception {
        assertTrue(play(CMD + "disable bow Alex", "tooltip bow", "render bow", "tooltip stick", "render stick")
                .endsWith("[#FF5555]Disabled\nfill 0,0 16,16 #66FF5555\n"));
    }

    @Test
    void entriesLoadAtStartAndDisablingAgainReplaces() throws Exception {
        // The second command replaces the one-second entry with a permanent one, so a later start
        // still loads a blocking entry.
        play(CMD + "disable bow 1", CMD + "disable bow");
        Thread.sleep(1100);
        assertTrue(play("Alex use").endsWith("cancelled\n"));
    }
}
