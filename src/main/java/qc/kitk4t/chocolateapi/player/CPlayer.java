/*
 * Records a player's first and last play times as Dates when it is constructed; they are not
 * updated later.
 */
package qc.kitk4t.chocolateapi.player;

import java.util.Date;

import org.bukkit.entity.Player;

public class CPlayer {

    private Date first_joined;
    private Date last_played;
    private Player player;

    public CPlayer(Player p) {
        this.player = p;
        // Bukkit gives milliseconds since the epoch, or 0 if the player has never played, which
        // becomes the epoch date.
        this.first_joined = new Date(p.getFirstPlayed());
        this.last_played = new Date(p.getLastPlayed());
    }

    public Date getFirstJoined() {
        return first_joined;
    }

    public Date getLastPlayed() {
        return last_played;
    }

    public Player getPlayer() {
        return player;
    }

}
