// Stand-in for the Bukkit/Spigot API.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

/**
 * A concrete class here, where Bukkit's Inventory is an interface; size is kept as given.
 */
public class Inventory {
    private final InventoryType type;
    private final int size;

    public Inventory(InventoryType type, int size) {
        this.type = type;
        this.size = size;
    }

    public InventoryType getType() {
        return type;
    }

    public int getSize() {
        return size;
    }
}
