// Stand-in for the Bukkit/Spigot API.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Cannot be cancelled, unlike Bukkit's PlayerMoveEvent, which implements Cancellable.
 */
public class PlayerMoveEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private final Player player;
    private final Location from, to;

    public PlayerMoveEvent(Player player, Location from, Location to) {
        this.player = player;
        this.from = from;
        this.to = to;
    }

    public Player getPlayer() {
        return player;
    }

    public Location getFrom() {
        return from;
    }

    public Location getTo() {
        return to;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
}
