// Stand-in for the Bukkit/Spigot API.
package org.bukkit;

import java.util.List;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static Server server;

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static World getWorld(String name) {
        for (World world : getWorlds()) {
            if (world.getName().equals(name)) {
                return world;
            }
        }
        return null;
    }

    public static List<World> getWorlds() {
        return server.getWorlds();
    }

    public static Inventory createInventory(Object owner, InventoryType type) {
        return new Inventory(type, type.getDefaultSize());
    }

    /**
     * Owner is ignored and the size goes unchecked here; Bukkit rejects chest sizes that are not a
     * multiple of 9.
     */
    public static Inventory createInventory(Object owner, int size) {
        return new Inventory(InventoryType.CHEST, size);
    }

    public static void reload() {
        server.reload();
    }

    public static void shutdown() {
        server.shutdown();
    }

    public static Server.Spigot spigot() {
        return server.spigot();
    }
}
