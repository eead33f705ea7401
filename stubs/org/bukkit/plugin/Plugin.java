// Stand-in for the Bukkit API (not Bukkit's code): what the server starts, stops and hands commands to.
package org.bukkit.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface Plugin
{
	void onEnable();

	void onDisable();

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
