// Stand-in for the Bukkit/Spigot API.
package org.bukkit;

public enum Material {
    STONE, WOOL, DIAMOND_SWORD, LEATHER_HELMET, LEATHER_CHESTPLATE
}
