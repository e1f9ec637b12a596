package me.blockhead7360.ipi;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class IntensePlayerInfoTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;
    private Path config;

    @Before
    public void start() throws Exception {
        // The Server constructor reads players.yml from this folder, so the fixture must be copied
        // before enable runs.
        Files.copy(Paths.get("stubs/players.yml"), tmp.getRoot().toPath().resolve("players.yml"));
        config = tmp.getRoot().toPath().resolve("plugins/IntensePlayerInfo/config.yml");
        // Both Server and Player print what they are sent to standard output, so capturing it here
        // lets run return those messages; autoflush puts each println into the buffer at once.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = enable();
    }

    // Loads the plug-in from the test class path, as the server loads a jar.
    private Server enable() throws Exception {
        Server s = new Server(tmp.getRoot());
        s.load(getClass().getClassLoader(), getClass().getResource("/plugin.yml"));
        return s;
    }

    private String run(String line) throws Exception {
        // Clearing the buffer first leaves only this command's output in the result.
        out.reset();
        server.dispatch(line);
        return out.toString("UTF-8");
    }

    @Test
    public void enableWritesTheBundledConfigAndKeepsAnEditedOne() throws Exception {
        assertTrue(Files.readString(config).contains("username: true"));
        // A second enable must leave the emptied file as it is, because the bundled config is
        // copied only when no config file exists.
        Files.writeString(config, "");
        enable();
        assertEquals("", Files.readString(config));
    }

    @Test
    public void stopKeepsConfigEdits() throws Exception {
        // A lookup runs first, so the edit is made after the plug-in is already in use.
        run("intenseplayerinfo Steve");
        Files.writeString(config, "health: false\n");
        server.stop();
        assertEquals("health: false\n", Files.readString(config));
    }

    @Test
    public void reloadTakesUpEditsSoFalseOrMissingDetailsAreLeftOut() throws Exception {
        run("intenseplayerinfo Steve");
        Files.writeString(config, "reload-message: '&aDone &x'\nusername: false\n");
        // '&a' becomes a section-sign colour code, but '&x' stays as typed because x is not a
        // colour code letter.
        assertEquals("\u00a7aDone &x\n", run("intenseplayerinfo RELOAD"));
        // With username set to false, only the header and footer lines remain; the literal '&6'
        // survives because the stripping removes only section-sign codes.
        assertEquals("Loading player information for &6Steve\nIntensePlayerInfo v1.0 by ExampleAuthor\n",
                run("intenseplayerinfo Steve").replaceAll("\u00a7.", ""));
    }

    @Test
    public void lookupListsEachDetailInOrder() throws Exception {
        String shown = run("intenseplayerinfo Steve").replaceAll("\u00a7.", "");
        assertEquals(Files.readString(Paths.get("src/test/resources/steve.txt")), shown);
    }

    @Test
    public void lookupWithoutBedSpawnOrItemMeta() throws Exception {
        String shown = run("intenseplayerinfo alex").replaceAll("\u00a7.", "");
        // The lower-case name still finds the player, because Server keys players by lower-cased
        // name.
        assertTrue(shown.contains("\nThis player does not have a bed spawn location.\nCan Fly"));
        assertTrue(shown.endsWith("STONE\nIntensePlayerInfo v1.0 by ExampleAuthor\n"));
    }

    @Test
    public void refusalsAndErrorsSendTheirMessages() throws Exception {
        String refused = "[Alex] \u00a7cNo permission.\n";
        // Lines starting with 'Alex:' run as that player, whose messages print with an '[Alex] '
        // prefix; both the reload and the lookup are refused.
        assertEquals(refused, run("Alex: /intenseplayerinfo reload"));
        assertEquals(refused, run("Alex: /intenseplayerinfo Steve"));
        // A name missing from players.yml gives no player, so the console gets the not-online
        // message.
        assertEquals("\u00a7cNot online.\n", run("intenseplayerinfo nobody"));
        String usage = "\u00a7cUsage: /intenseplayerinfo <player|reload>\n";
        assertEquals(usage, run("intenseplayerinfo"));
        // Two arguments get the same usage message as none.
        assertEquals(usage, run("intenseplayerinfo Steve Alex"));
    }
}
