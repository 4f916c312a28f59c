/*
 * Returns the given inventory, or a new ownerless one of the given type or size when it is null.
 */
package qc.kitk4t.chocolateapi.inventory;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class CInvLoader {

    public Inventory load(Inventory inv, InventoryType type) {
        return inv == null ? Bukkit.createInventory(null, type) : inv;
    }

    public Inventory load(Inventory inv, int size) {
        // Bukkit requires a size that is a multiple of 9.
        return inv == null ? Bukkit.createInventory(null, size) : inv;
    }

}
