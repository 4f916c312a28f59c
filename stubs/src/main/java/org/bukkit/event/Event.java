// Stand-in for the Bukkit/Spigot API.
package org.bukkit.event;

public abstract class Event {
    public abstract HandlerList getHandlers();
}
