/*
 * Sends a player to another server behind a BungeeCord proxy as soon as it is constructed. The
 * message listener method is empty, so incoming replies are ignored.
 */
package qc.kitk4t.chocolateapi.player;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.messaging.PluginMessageListener;

import qc.kitk4t.chocolateapi.Chocolate;
import qc.kitk4t.chocolateapi.manager.Logs;

public class CBungeeConnection implements PluginMessageListener {

    public CBungeeConnection(Player player, String servername) {
        // Reads settings.bungeecord from spigot.yml; when it is false, only an error line is
        // printed and no message is sent.
        if (Bukkit.spigot().getConfig().getBoolean("settings.bungeecord")) {
            try {
                ByteArrayDataOutput out = ByteStreams.newDataOutput();
                // The proxy's Connect subchannel expects the subchannel name and then the target
                // server name, both as UTF strings and in this order.
                out.writeUTF("Connect");
                out.writeUTF(servername);
                // Needs the outgoing BungeeCord channel that Chocolate registers in onEnable.
                player.sendPluginMessage(Chocolate.getInstance(), "BungeeCord", out.toByteArray());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            System.out.println(Logs.ERROR.toMsg() + Logs.BUNGEECORD_NOT_ENABLED.toMsg());
        }
    }

    @Override
    public void onPluginMessageReceived(String channel, Player player, byte[] message) {

    }
}
