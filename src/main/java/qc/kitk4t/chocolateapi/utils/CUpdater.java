/*
 * Checks a plug-in's version against the text served for its resource and prints one colour-coded
 * console line: up to date when the two are equal, otherwise the served version beside the running
 * one.
 */
package qc.kitk4t.chocolateapi.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import com.google.common.io.ByteStreams;

import org.bukkit.plugin.Plugin;

import qc.kitk4t.chocolateapi.Chocolate;
import qc.kitk4t.chocolateapi.console.CConsoleMsg;

// Reads the newest version from ChocolateApi's update-url setting followed by the resource id.
public class CUpdater
{
	public CUpdater(Plugin plugin, int resourceId) throws IOException
	{
		String version = plugin.getDescription().getVersion();
		String latest;
		try (InputStream in = new URL(Chocolate.getInstance().getConfig().getString("update-url") + resourceId).openStream())
		{
			// Trimming makes a reply of "2.0" followed by a newline match a version of "2.0".
			latest = new String(ByteStreams.toByteArray(in), "UTF-8").trim();
		}
		// The comparison is plain string equality, so any served text that differs, older or
		// newer, takes the second branch.
		if (latest.equals(version))
		{
			new CConsoleMsg("&a" + plugin.getName() + " is up to date (" + version + ")");
		}
		else
		{
			new CConsoleMsg("&6A new version of " + plugin.getName() + " is out: " + latest + " (this one is " + version + ")");
		}
	}
}
