/*
 * Runs one server-wide action through the Bukkit API as soon as it is constructed, chosen by a
 * ServerActions value.
 */
package qc.kitk4t.chocolateapi.server;

import org.bukkit.Bukkit;

public class CServerAction
{
	/**
	 * Nothing is stored, and a value that matches no branch, such as null, does nothing.
	 */
	public CServerAction(ServerActions serveraction)  
	{
		if (serveraction == ServerActions.RELOAD) 
		{
			Bukkit.reload();
		}
		else if (serveraction == ServerActions.RESTART)
		{
			Bukkit.spigot().restart();
		}
		else if (serveraction == ServerActions.STOP)
		{
			Bukkit.shutdown();
		}
	}
}
