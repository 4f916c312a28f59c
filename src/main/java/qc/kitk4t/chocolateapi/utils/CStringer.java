/*
 * Turns a chunk into a text key of the form chunk*world,x,z and back, looking up the world by name
 * when reading.
 */
package qc.kitk4t.chocolateapi.utils;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.World;

public class CStringer 
{
	private static String Type_chunk = "chunk";
	
	// Format: chunk*world,x,z
	public static String toChunkString(Chunk chunk) 
	{
		return Type_chunk + "*" + chunk.getWorld().getName() + "," + chunk.getX() + "," + chunk.getZ();
	}
	
	public static Chunk readChunkString(String chunkString) 
	{
		String type_str = chunkString.split("\\*")[0];
		type_str = type_str.replace("*", "");
		if (type_str.equalsIgnoreCase(Type_chunk)) 
		{
			// For chunk*world,3,-2, infos becomes {world, 3, -2}, which gives the chunk at x 3, z
			// -2.
			String info_str = chunkString.split("\\*")[1];
			info_str = info_str.replace("*", "");
			String[] infos = info_str.split(",");
			World world = Bukkit.getWorld(infos[0].replace(",", ""));
			int x = Integer.parseInt(infos[1].replace(",", ""));
			int z = Integer.parseInt(infos[2].replace(",", ""));
			return world.getChunkAt(x, z);
		}
		else 
		{
			// Any key whose prefix is not chunk, ignoring case, yields chunk 0,0 of the first
			// loaded world instead of an error.
			return Bukkit.getWorlds().get(0).getChunkAt(0, 0);
		}
	}
}
