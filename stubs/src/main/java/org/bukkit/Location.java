// Stand-in for the Bukkit/Spigot API.
package org.bukkit;

public class Location {
    private final double y;

    /**
     * Only y is kept, unlike Bukkit's Location.
     */
    public Location(World world, double x, double y, double z) {
        this.y = y;
    }

    public double getY() {
        return y;
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }
}
