// Stand-in for the Bukkit/Spigot API.
package org.bukkit;

/**
 * A plain named holder here, where Bukkit's World is an interface.
 */
public class World {
    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new Chunk on each call and loads nothing, unlike Bukkit.
     */
    public Chunk getChunkAt(int x, int z) {
        return new Chunk(this, x, z);
    }
}
