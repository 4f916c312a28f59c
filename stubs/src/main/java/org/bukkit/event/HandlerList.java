// Stand-in for the Bukkit/Spigot API.
package org.bukkit.event;

public class HandlerList {
}
