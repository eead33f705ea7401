// Stand-in for a Minecraft server running the Bukkit API (not Bukkit's code): it loads the plugin that
// plugin.yml on the classpath names, lets players join, type its commands and leave, lets its console type them too,
// and stops it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<>();
	// each command's name and alias, in lower case, to the command's name
	private final Map<String, String> commands = new HashMap<>();
	private final Plugin plugin;
	// the server's console, which has every permission and prints what it is sent
	private final CommandSender console = new CommandSender()
	{
		public void sendMessage(String message)
		{
			System.out.println("to console: " + message.replaceAll("\u00a7.", ""));
		}

		public boolean hasPermission(String name)
		{
			return true;
		}
	};

	@SuppressWarnings("unchecked")
	public Server() throws ReflectiveOperationException
	{
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		Map<String, Map<String, Object>> named = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : named.entrySet())
		{
			commands.put(command.getKey().toLowerCase(), command.getKey());
			for (Object alias : (List<Object>) command.getValue().getOrDefault("aliases", List.of()))
			{
				commands.put(alias.toString().toLowerCase(), command.getKey());
			}
		}
		JavaPlugin loaded = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		loaded.init(this);
		plugin = loaded;
		plugin.onEnable();
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public CommandSender getConsoleSender()
	{
		return console;
	}

	public void broadcastMessage(String message)
	{
		// Only players get the message here; Bukkit's broadcastMessage also sends it to the
		// console.
		for (Player player : players)
		{
			player.sendMessage(message);
		}
	}

	/**
	 * This matches the whole name only; Bukkit's getPlayer also matches the start of a name.
	 */
	public Player getPlayer(String name)
	{
		for (Player player : players)
		{
			if (player.getName().equalsIgnoreCase(name))
			{
				return player;
			}
		}
		return null;
	}

	public Player join(String name, String... permissions)
	{
		Player player = new Player(this, name, permissions);
		players.add(player);
		System.out.println(name + " joins the server");
		String message = pluginManager.callEvent(new PlayerJoinEvent(player, name + " joined the game")).getJoinMessage();
		if (message != null)
		{
			broadcastMessage(message);
		}
		return player;
	}

	public void quit(Player player)
	{
		players.remove(player);
		System.out.println(player.getName() + " leaves the server");
		String message = pluginManager.callEvent(new PlayerQuitEvent(player, player.getName() + " left the game")).getQuitMessage();
		if (message != null)
		{
			broadcastMessage(message);
		}
	}

	// Hands "label words..." to the plugin when plugin.yml names the label as a command or alias.
	public boolean dispatchCommand(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.trim().split("\\s+");
		String name = commands.get(words[0].toLowerCase());
		if (name == null)
		{
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void stop()
	{
		plugin.onDisable();
	}
}
