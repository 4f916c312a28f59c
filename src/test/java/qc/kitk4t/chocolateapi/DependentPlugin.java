package qc.kitk4t.chocolateapi;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import qc.kitk4t.chocolateapi.events.CPlayerJumpEvent;

// A plug-in that depends on ChocolateApi and keeps the jumps it is told of.
public class DependentPlugin extends JavaPlugin implements Listener {

    public static final List<CPlayerJumpEvent> jumps = new ArrayList<>();

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onJump(CPlayerJumpEvent e) {
        jumps.add(e);
    }
}
