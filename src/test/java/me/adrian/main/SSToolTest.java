/*
 * End-to-end tests that run the plug-in through the Console harness. Each test feeds scripted
 * console lines ("join", slash commands, player actions), captures everything printed, and checks
 * for expected messages and "cancelled"/"not cancelled" results. The config file is deleted before
 * each test, so enabling writes a fresh default. Most scripts start from FROZEN, in which a
 * permitted Mod has frozen Bob, and Ann stays free as a control.
 */
package me.adrian.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;

import server.Console;

public class SSToolTest
{
    private static final Path CONFIG = Path.of("plugins/SSTool/config.yml");
    private static final String FROZEN = "join Mod perms.freeze\njoin Bob\njoin Ann\nMod /freeze Bob\n";
    private static final String MOD = "[Mod] §dSSTool §7» ";
    private static final String BOB = "[Bob] §dSSTool §7» ";

    @Before
    public void removeConfig() throws Exception
    {
        Files.deleteIfExists(CONFIG);
    }

    /**
     * Runs a whole server session on the given input and returns its output; each expected string
     * must appear somewhere in it, and the full output serves as the failure message.
     */
    private static String run(String lines, String... expected) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Console.run(new ByteArrayInputStream(lines.getBytes(UTF_8)), new PrintStream(bytes, true, UTF_8));
        String output = bytes.toString(UTF_8);
        for(String line : expected)
        {
            assertTrue(output, output.contains(line));
        }
        // Console echoes a command back to its sender when the executor returns false, so any "]
        // /" in the output means some command failed; (?s) lets the dots match across lines.
        assertFalse(output, output.matches("(?s).*\\] /.*"));
        return output;
    }

    @Test
    public void enableSavesTheConfigWhoseEditsPlayersGetAndDisableIsBroadcast() throws Exception
    {
        run("", "[broadcast] §aSSTool by SampleAuthor has been Enabled!", "[broadcast] §aSSTool by SampleAuthor has been Disabled!");
        // Editing the saved file between runs shows that the message is read from disk, with its &
        // codes expected to come out as § codes.
        Files.writeString(CONFIG, Files.readString(CONFIG).replaceAll("playermove: .*", "playermove: '&eEdited &lmove'"));
        run(FROZEN + "Bob move\n", BOB + "§eEdited §lmove");
    }

    @Test
    public void freezeTellsBothOrSaysWhatIsWrong() throws Exception
    {
        // Bob lacks perms.freeze, leaving out the name gives the usage, and Zed never joined.
        run(FROZEN + "Bob /freeze Ann\nMod /freeze\nMod /freeze Zed\n", MOD + "§aThe player has been frozen.",
                BOB + "§cYou have been frozen by staff. Do not log out!", BOB + "§cNo Permissions",
                MOD + "§cUsage: /freeze <name>", MOD + "§cThis player is not online");
    }

    @Test
    public void unfreezeTellsBothAndLetsThePlayerMove() throws Exception
    {
        // The trailing move must go through once Bob is unfrozen.
        run(FROZEN + "Mod /unfreeze Bob\nBob move\n", MOD + "§aThe player has been unfrozen.", BOB + "§aYou have been unfrozen.",
                "Bob move: not cancelled");
    }

    @Test
    public void sstoolListsTheCommandsOrGivesItsUsage() throws Exception
    {
        // Bob has no permissions, so /sstool needs none; any argument gives the usage instead of
        // the list.
        run("join Bob\nBob /sstool\nBob /sstool x\n", "[Bob] §d/freeze <name>\n[Bob] §d/unfreeze <name>", BOB + "§cUsage /SSTool");
    }

    @Test
    public void frozenPlayerCantActAndIsToldWhy() throws Exception
    {
        // Starts with move so that the "Bob " put before it, and the replace, give one line per
        // action for each player.
        String actions = "move\nBob click\nBob place\nBob break\nBob chat hi\n";
        String output = run(FROZEN + "Bob " + actions + "Ann " + actions.replace("Bob", "Ann"),
                BOB + "§cYou can't move while frozen.\nBob move: cancelled",
                BOB + "§cYou can't use your inventory while frozen.\nBob click: cancelled",
                BOB + "§cYou can't place blocks while frozen.\nBob place: cancelled",
                BOB + "§cYou can't break blocks while frozen.\nBob break: cancelled",
                BOB + "§cYou can't chat while frozen.\nBob chat hi: cancelled");
        // Ann is not frozen, so she must get no messages and none of her actions may be cancelled.
        assertFalse(output.contains("[Ann]") || output.matches("(?s).*Ann [a-z ]+: cancelled.*"));
    }

    @Test
    public void frozenPlayerKeepsFoodAndTakesNoDamage() throws Exception
    {
        // A frozen player is shielded as the victim, but his own hit on Ann is not blocked.
        run(FROZEN + "Bob food\nBob hurt\nAnn hit Bob\nBob hit Ann\n", "Bob food: cancelled", "Bob hurt: cancelled",
                "[Ann] Bob §cis currently frozen\nAnn hit Bob: cancelled", "Bob hit Ann: not cancelled");
    }

    @Test
    public void frozenPlayerLoggingOutIsAnnounced() throws Exception
    {
        String output = run(FROZEN + "Bob quit\nAnn quit\n", "[broadcast] §dSSTool §7» §4Bob Logged out while frozen");
        // Only frozen players are announced.
        assertFalse(output.contains("Ann Logged out"));
    }
}
