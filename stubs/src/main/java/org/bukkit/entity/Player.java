// Stand-in for the Bukkit/Spigot API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class Player {
    private final long firstPlayed, lastPlayed;
    private final Map<String, List<byte[]>> sent = new HashMap<>();

    public Player(long firstPlayed, long lastPlayed) {
        this.firstPlayed = firstPlayed;
        this.lastPlayed = lastPlayed;
    }

    public long getFirstPlayed() {
        return firstPlayed;
    }

    public long getLastPlayed() {
        return lastPlayed;
    }

    public void sendPluginMessage(Plugin source, String channel, byte[] message) {
        // Throws IllegalArgumentException where Bukkit throws ChannelNotRegisteredException, and
        // records the bytes instead of sending them.
        if (!Bukkit.getServer().getMessenger().isOutgoingChannelRegistered(source, channel)) {
            throw new IllegalArgumentException("Channel not registered: " + channel);
        }
        getSentMessages(channel).add(message);
    }

    public List<byte[]> getSentMessages(String channel) {
        return sent.computeIfAbsent(channel, c -> new ArrayList<>());
    }
}
