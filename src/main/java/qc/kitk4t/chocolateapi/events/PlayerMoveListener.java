/*
 * Turns player move events into CPlayerJumpEvent.
 */
package qc.kitk4t.chocolateapi.events;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMoveListener implements Listener {

    @EventHandler
    public void PlayerMove(PlayerMoveEvent e) {
        // Compares block Y, so a rise inside one block does not fire, and any move into a higher
        // block fires, whether it came from a jump or not.
        if (e.getFrom().getBlockY() < e.getTo().getBlockY()) {
            Bukkit.getPluginManager().callEvent(new CPlayerJumpEvent(e.getPlayer(), e.getFrom(), e.getTo()));
        }
    }

}
