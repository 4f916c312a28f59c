// Stand-in for the Bukkit/Spigot API.
package org.bukkit.enchantments;

public enum Enchantment {
    DAMAGE_ALL(5), DURABILITY(3), FIRE_ASPECT(2), SILK_TOUCH(1);

    private final int maxLevel;

    Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
