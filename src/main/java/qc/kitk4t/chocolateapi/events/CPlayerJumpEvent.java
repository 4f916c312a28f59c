/*
 * Custom Bukkit event that PlayerMoveListener fires for an upward move, carrying the player and
 * both locations. Every Bukkit Event needs a static HandlerList, and here both getHandlers and
 * getHandlerList return it.
 */
package qc.kitk4t.chocolateapi.events;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class CPlayerJumpEvent extends Event {

    private static final HandlerList handlers = new HandlerList();
    private Player player;
    private Location fromLoc, toLoc;

    public CPlayerJumpEvent(Player player, Location from, Location to) {
        this.fromLoc = from;
        this.toLoc = to;
        this.player = player;
    }

    public Location getFromLocation() {
        return fromLoc;
    }

    public Location getToLocation() {
        return toLoc;
    }

    public double getJumpHeight() {
        // Uses exact Y rather than block Y, so the result can be fractional; e.g. a move from 64.0
        // to 64.42 gives 0.42.
        return getToLocation().getY() - getFromLocation().getY();
    }

    public Player getPlayer() {
        return player;
    }

    /*
        Event
     */
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

}
