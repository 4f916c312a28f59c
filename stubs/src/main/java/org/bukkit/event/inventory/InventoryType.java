// Stand-in for the Bukkit/Spigot API.
package org.bukkit.event.inventory;

public enum InventoryType {
    /**
     * Holds only four of Bukkit's inventory types.
     */
    CHEST(27), DISPENSER(9), HOPPER(5), WORKBENCH(10);

    private final int defaultSize;

    InventoryType(int defaultSize) {
        this.defaultSize = defaultSize;
    }

    public int getDefaultSize() {
        return defaultSize;
    }
}
