/*
 * Runs ChocolateApi's server-facing features on a fresh test server: turning PlayerMoveEvent into
 * CPlayerJumpEvent for other plug-ins, BungeeCord transfers gated on spigot.yml, reload, stop and
 * restart actions, player join dates, and copying data files out of ChocolateApi. The folder
 * returned by start is where spigot.yml and the data folder are written, and the console buffer is
 * searched for expected messages.
 */
package qc.kitk4t.chocolateapi;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.Before;
import org.junit.Test;

import qc.kitk4t.chocolateapi.events.CPlayerJumpEvent;
import qc.kitk4t.chocolateapi.file.CFile;
import qc.kitk4t.chocolateapi.player.CBungeeConnection;
import qc.kitk4t.chocolateapi.player.CPlayer;
import qc.kitk4t.chocolateapi.server.CServerAction;
import qc.kitk4t.chocolateapi.server.ServerActions;

public class ServerTest {

    /**
     * First played at 1000 ms and last played at 5000 ms, which the date test reads back.
     */
    private final Player player = new Player(1000L, 5000L);
    private File folder;

    @Before
    public void start() throws Exception {
        folder = TestServer.start(TestServer.NOTHING_LISTENING);
    }

    private void move(double fromY, double toY) {
        // No world is needed because only the y values are read.
        Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player, new Location(null, 0, fromY, 0), new Location(null, 0, toY, 0)));
    }

    @Test
    public void aRiseInBlockYReachesOtherPluginsAsAJump() {
        // 64.9 to 65.1 moves from block 64 to block 65 and counts as a jump; 64.0 to 64.42 stays
        // in block 64 and does not.
        move(64.9, 65.1);
        move(64.0, 64.42);
        assertEquals(1, DependentPlugin.jumps.size());
        CPlayerJumpEvent jump = DependentPlugin.jumps.get(0);
        assertSame(player, jump.getPlayer());
        // The height is the raw rise, 65.1 − 64.9 = 0.2, compared with a tolerance because of
        // floating-point rounding.
        assertEquals(0.2, jump.getJumpHeight(), 1e-9);
    }

    @Test
    public void bungeeCordTransferNeedsItEnabledInSpigotYml() throws Exception {
        // With no spigot.yml in the server folder the transfer is refused with an error line and
        // nothing goes out on the BungeeCord channel.
        new CBungeeConnection(player, "lobby");
        assertTrue(TestServer.console().contains("Error: Can't perform this action : Bungeecord in spigot.yml isn't activated !"));
        assertTrue(player.getSentMessages("BungeeCord").isEmpty());

        // After this file exists the same call succeeds and sends one message.
        Files.write(new File(folder, "spigot.yml").toPath(), "settings:\n  bungeecord: true\n".getBytes(StandardCharsets.UTF_8));
        new CBungeeConnection(player, "lobby");
        // Each string as writeUTF puts it: its length in two bytes, then its bytes.
        assertArrayEquals("\0\7Connect\0\5lobby".getBytes(StandardCharsets.UTF_8), player.getSentMessages("BungeeCord").get(0));
    }

    @Test
    public void serverActionsReloadStopAndRestart() throws Exception {
        // A null action changes nothing: the console holds only two enable lines afterwards, one
        // from start and one from the reload, so splitting on that line gives three parts.
        new CServerAction(null);
        new CServerAction(ServerActions.RELOAD);
        assertEquals(3, TestServer.console().split("§2ChocolateApi Enabled !").length);
        move(64.9, 65.1);
        // After the reload the dependent plug-in still gets the jump.
        assertEquals(1, DependentPlugin.jumps.size());

        new CServerAction(ServerActions.STOP);
        // Stopping disables the plug-ins and drops their listeners, so the next rise adds no jump.
        assertFalse(Chocolate.getInstance().isEnabled());
        move(64.9, 65.1);
        assertEquals(1, DependentPlugin.jumps.size());

        // A fresh server, with the jump list cleared, is started before restart is tried.
        start();
        new CServerAction(ServerActions.RESTART);
        assertFalse(Chocolate.getInstance().isEnabled());
    }

    @Test
    public void playerDatesAreTheFirstAndLastPlay() {
        CPlayer cplayer = new CPlayer(player);
        // Both dates are built from the player's millisecond times.
        assertEquals(new Date(1000L), cplayer.getFirstJoined());
        assertEquals(new Date(5000L), cplayer.getLastPlayed());
    }

    @Test
    public void dataFilesAreCopiedOnceFromChocolateApi() throws Exception {
        File data = new File(folder, "data");
        File copy = new File(data, "config.yml");
        new CFile("config.yml", data);
        assertTrue(CFile.getConfiguration(copy).getString("update-url").startsWith("https://"));
        Files.write(copy.toPath(), "kept: true".getBytes(StandardCharsets.UTF_8));
        // An existing file is kept as it is: the "kept" key written just above survives.
        new CFile("config.yml", data);
        // A name with a folder in it is refused with the "name of that object" error, and a
        // resource that does not exist gives "Can't create this file !".
        new CFile("sub/config.yml", data);
        new CFile("missing.yml", data);
        assertTrue(CFile.getConfiguration(copy).getBoolean("kept"));
        // Only config.yml ends up in the folder, so neither refused name created anything.
        assertEquals(1, data.list().length);
        String console = TestServer.console();
        // Splitting into two parts means the success line was printed exactly once, for the first
        // copy.
        assertEquals(2, console.split("1 more file successfuly added !").length);
        assertTrue(console.contains("Error: The name of that object need to be"));
        assertTrue(console.contains("Error: Can't create this file !"));

        CFile.getConfiguration(copy).set("edited", true);
        // This passes only if getConfiguration hands back the same configuration object that
        // saveFile then writes to disk.
        CFile.saveFile(copy);
        assertTrue(YamlConfiguration.loadConfiguration(copy).getBoolean("edited"));
        File notes = new File(data, "notes.txt");
        byte[] mine = "mine".getBytes(StandardCharsets.UTF_8);
        Files.write(notes.toPath(), mine);
        // Saving a file that is not YAML leaves its bytes as they were.
        CFile.saveFile(notes);
        assertArrayEquals(mine, Files.readAllBytes(notes.toPath()));
    }
}
