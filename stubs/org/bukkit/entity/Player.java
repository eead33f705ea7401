// Stand-in for the Bukkit API (not Bukkit's code): a player on the stand-in server, who keeps what it is sent
// and has the permissions it was given.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	private final Server server;
	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private final List<String> messages = new ArrayList<>();

	public Player(Server server, String name, String... permissions)
	{
		this.server = server;
		this.name = name;
		for (String permission : permissions)
		{
			this.permissions.add(permission.toLowerCase());
		}
	}

	public String getName()
	{
		return name;
	}

	public List<String> getMessages()
	{
		return messages;
	}

	public void sendMessage(String message)
	{
		messages.add(message);
		System.out.println("to " + name + ": " + message.replaceAll("\u00a7.", ""));
	}

	public boolean hasPermission(String name)
	{
		return permissions.contains(name.toLowerCase());
	}

	public void kickPlayer(String message)
	{
		System.out.println(name + " is kicked: " + message.replaceAll("\u00a7.", ""));
		server.quit(this);
	}
}
