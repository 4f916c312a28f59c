/*
 * Plugin entry point. On enable it stores itself as the shared instance that other classes reach
 * through getInstance, registers the outgoing BungeeCord channel, and runs the update check. It
 * then registers listeners and logs which loaded plugins declare ChocolateApi as a dependency.
 */
package qc.kitk4t.chocolateapi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import qc.kitk4t.chocolateapi.console.CConsoleMsg;
import qc.kitk4t.chocolateapi.manager.EventsManager;
import qc.kitk4t.chocolateapi.utils.CUpdater;

public class Chocolate extends JavaPlugin {

    private  int spigotId = 38449;
    private static Chocolate instance;

    @Override
    public void onEnable() {

        // EventsManager reads getInstance, so this must come before registerEvents; until then
        // getInstance returns null.
        instance = this;

        // CBungeeConnection sends on this channel.
        Bukkit.getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");

        checkUpdate();

        // Register events
        new EventsManager().registerEvents();

        new CConsoleMsg("&2ChocolateApi Enabled !");

        int amount = 0;
        List<String> plugins = new ArrayList<>();
        for (Plugin pl : Bukkit.getPluginManager().getPlugins()) {
            // Only hard dependencies are counted, so plugins that list ChocolateApi as a soft
            // dependency are not reported.
            if (pl.getDescription().getDepend().contains("ChocolateApi")) {
                amount++;
                plugins.add(pl.getName());
            }
        }
        new CConsoleMsg("&aChocolateApi detected " + amount + " plugin(s) that use this API:");
        for (String plugin_str : plugins) {
            new CConsoleMsg("&a    - " + plugin_str);
        }
    }

    public static Chocolate getInstance() {
        return instance;
    }


    private void checkUpdate() {
        try {
            new CUpdater(this, spigotId);
        } catch (IOException e) {
            // A failed update check is only printed, so enabling carries on.
            e.printStackTrace();
        }
    }

}
