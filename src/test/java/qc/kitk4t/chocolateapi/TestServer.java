/*
 * Builds a fresh server folder under target whose ChocolateApi config points the update check at
 * the given URL, sends stdout and stderr into a buffer, clears the recorded jumps and starts the
 * stub server with ChocolateApi's classes and then the dependent plug-in. console() returns
 * everything printed since the last start.
 */
package qc.kitk4t.chocolateapi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Server;

// Starts the stand-in server with ChocolateApi and the dependent plug-in, keeping what it prints.
public class TestServer {

    /**
     * Port 1 has nothing listening, so the update check fails with ConnectException.
     */
    public static final String NOTHING_LISTENING = "http://127.0.0.1:1/";
    private static ByteArrayOutputStream console;

    public static File start(String updateUrl) throws Exception {
        // A new temporary folder on each start keeps files from earlier tests out of the next one.
        File folder = Files.createTempDirectory(Paths.get("target"), "server").toFile();
        File config = new File(folder, "plugins/ChocolateApi/config.yml");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), ("update-url: " + updateUrl).getBytes(StandardCharsets.UTF_8));
        console = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(console, true, "UTF-8");
        System.setOut(out);
        System.setErr(out);
        DependentPlugin.jumps.clear();
        // ChocolateApi is loaded first so the dependent plug-in can see its classes.
        new Server(folder).start("target/classes", "target/test-classes/dependent");
        return folder;
    }

    public static String console() throws Exception {
        return console.toString("UTF-8");
    }
}
