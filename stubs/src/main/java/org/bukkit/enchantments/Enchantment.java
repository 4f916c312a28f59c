// Stand-in for the Bukkit/Spigot API.
package org.bukkit.enchantments;

public enum Enchantment {
    DAMAGE_ALL, DURABILITY, FIRE_ASPECT, SILK_TOUCH
}
