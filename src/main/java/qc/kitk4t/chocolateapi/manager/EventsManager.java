/*
 * Registers the API's listeners with Bukkit under the ChocolateApi plugin. It relies on
 * Chocolate.getInstance already being set, so it must run during or after onEnable.
 */
package qc.kitk4t.chocolateapi.manager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

import qc.kitk4t.chocolateapi.Chocolate;
import qc.kitk4t.chocolateapi.Tester;
import qc.kitk4t.chocolateapi.events.PlayerMoveListener;

public class EventsManager {

    public void registerEvents() {

        PluginManager pm = Bukkit.getPluginManager();

        // Your events here

        pm.registerEvents(new PlayerMoveListener(), Chocolate.getInstance());
        pm.registerEvents(new Tester(), Chocolate.getInstance());

    }

}
