// Stand-in for the Bukkit/Spigot API: a small server that runs the plug-ins given to it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;

public class Server {
    private final File folder;
    private final PluginManager pluginManager;
    private final List<World> worlds = Collections.singletonList(new World("world"));
    private final Messenger messenger = new Messenger();
    private boolean running = true;

    public Server(File folder) {
        this.folder = folder;
        pluginManager = new PluginManager(new File(folder, "plugins"));
    }

    // Runs in the current folder until "stop" or the end of input.
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        server.start(args);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (server.running && (line = input.readLine()) != null && !line.trim().equals("stop")) {
        }
        server.shutdown();
    }

    public void start(String... plugins) throws Exception {
        Bukkit.setServer(this);
        for (String plugin : plugins) {
            pluginManager.loadPlugin(new File(plugin));
        }
        enablePlugins();
    }

    private void enablePlugins() {
        for (Plugin plugin : pluginManager.getPlugins()) {
            pluginManager.enablePlugin(plugin);
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public List<World> getWorlds() {
        return worlds;
    }

    public ConsoleCommandSender getConsoleSender() {
        return new ConsoleCommandSender();
    }

    public Messenger getMessenger() {
        return messenger;
    }

    /**
     * Re-enables the same plug-in objects; Bukkit's reload unloads them and loads fresh instances
     * from the plugins folder.
     */
    public void reload() {
        pluginManager.disablePlugins();
        enablePlugins();
    }

    public void shutdown() {
        pluginManager.disablePlugins();
        running = false;
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public YamlConfiguration getConfig() {
            return YamlConfiguration.loadConfiguration(new File(folder, "spigot.yml"));
        }

        /**
         * Only shuts down, while Spigot's restart also runs a configured restart script.
         */
        public void restart() {
            shutdown();
        }
    }
}
