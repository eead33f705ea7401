/*
 * Runs a Bukkit plugin that keeps fourteen in-memory on/off flags, one per kind of player action,
 * and lets command senders read or change them through /toggleit. Each flag starts as true
 * whenever the plugin is enabled, because onEnable resets them all and nothing stores them
 * anywhere else. onCommand is the only code path that writes a flag, and it first checks a
 * ToggleIt.toggle.<event> permission. The event handlers only read the flags. When a flag is
 * false, the handler blocks or neutralises that action for any player who lacks the matching
 * ToggleIt.override.<event> permission.
 */
package me.delta242.ToggleIt;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin main class and the listener for every handler below, so the command
 * code and the handlers share the same flag fields directly.
 */
public class ToggleIt extends JavaPlugin implements Listener{

	/**
	 * One flag per toggleable action, where true means the action is allowed. They are public and
	 * mutable, and onEnable sets all of them to true, so a server restart or plugin reload turns
	 * every disabled action back on.
	 */
	public boolean chat;
	public boolean itemdrop;
	public boolean itempickup;
	public boolean interact;
	public boolean xppickup;
	public boolean move;
	public boolean eggthrow;
	public boolean fish;
	public boolean respawn;
	public boolean joinmessage;
	public boolean leavemessage;
	public boolean teleport;
	public boolean portal;
	public boolean bedenter;



	/**
	 * Resets every flag before registering the listener, so no handler can run before its flag
	 * holds its starting value.
	 */
	public void onEnable()
	{
		chat = true;
		itemdrop = true;
		itempickup = true;
		interact = true;
		xppickup = true;
		move = true;
		eggthrow = true;
		fish = true;
		respawn = true;
		joinmessage = true;
		leavemessage = true;
		portal = true;
		teleport = true;
		bedenter = true;
		// Registers this same instance as the listener, so each method annotated with
		// @EventHandler is wired to the flags held on this object.
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[ToggleIt] Starting Plugin...");
	}
	public void onDisable()
	{
		System.out.println("[ToggleIt] Disableing Plugin...");
	}

	/**
	 * Dispatches on the argument count. Zero arguments prints help, one prints the event list or a
	 * per-event usage line, two sets or reports a flag, and three or more gives an error. The
	 * count checks are separate ifs, but at most one can match. Worked example: "/ti chat off"
	 * gives args ["chat","off"], which reaches the length-2 chat branch, passes the
	 * ToggleIt.toggle.chat check, sets chat to false and broadcasts the change.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Compares the command's registered name rather than the typed label, so an alias such as
		// the /ti shown in the help text still reaches this branch.
		if (cmd.getName().equalsIgnoreCase("toggleit"))
		{
			// The help text needs no permission, so any sender that can run the command sees it.
			if (args.length == 0)
			{
				sender.sendMessage(ChatColor.DARK_AQUA + "ToggleIt by exampledev");
				sender.sendMessage(ChatColor.GOLD + "-------------------------------------------");
				sender.sendMessage(ChatColor.GOLD + "Usage: " + ChatColor.GRAY + "/ToggleIt <Event> <on | off | info>");
				sender.sendMessage(ChatColor.GOLD + "List of Events: " + ChatColor.GRAY +  "/ToggleIt list");
				sender.sendMessage(ChatColor.GOLD + "Aliases: " + ChatColor.GRAY + "/ti");
				sender.sendMessage(ChatColor.GOLD + "Example: " + ChatColor.GRAY + "'/ti chat off'");
				sender.sendMessage(ChatColor.GOLD + "-------------------------------------------");
			}
			// A single argument never changes a flag. "list" shows every current value, and an
			// event name only repeats that event's usage line once the toggle permission check
			// passes.
			if (args.length == 1)
			{
				if (args[0].equalsIgnoreCase("list"))
				{
					// The list has its own permission, separate from the per-event toggle nodes,
					// so a sender can see all states without being able to change any.
					if (sender.hasPermission("ToggleIt.list"))
					{
						sender.sendMessage(ChatColor.GRAY + "[]------ " + ChatColor.GOLD + "Available Events:" + ChatColor.GRAY + " ------[]");
						// Each line prints the raw boolean, so the sender sees the text "true" or
						// "false" after "Enabled?:".
						sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GOLD +"Chat" + ChatColor.GRAY + " | Enabled?: " + ChatColor.RED + chat);
						sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GOLD +"ItemDrop" + ChatColor.GRAY + " | Enabled?: " + ChatColor.RED + itemdrop);
						sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GOLD +"ItemPickUp" + ChatColor.GRAY + " | Enabled?: " + ChatColor.RED + itempickup);
						sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GOLD +"Interact" + ChatColor.GRAY + " | Enabled?: " + ChatColor.RED + interact); 
						sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GOLD +"XpPickUp" + ChatColor.GRAY + " | Enabled?: " + ChatColor.RED + xppickup);
						sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GOLD +"Move" + ChatColor.GRAY + " | Enabled?: " + ChatColor.RED + move);
						sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GOLD +"EggThrow" + ChatColor.GRAY + " | Enabled?: " + ChatColor.RED + eggthrow);
						sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GOLD +"Fish" + ChatColor.GRAY + " | Enabled?: " + ChatColor.RED + fish);
						sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GOLD +"Respawn" + ChatColor.GRAY + " | Enabled?: " + ChatColor.RED + respawn + ChatColor.GRAY + " (Buggy)");
						sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GOLD +"JoinMessage" + ChatColor.GRAY + " | Enabled?: " + ChatColor.RED + joinmessage);
						sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GOLD +"LeaveMessage" + ChatColor.GRAY + " | Enabled?: " + ChatColor.RED + leavemessage);
						sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GOLD +"Teleport" + ChatColor.GRAY + " | Enabled?: " + ChatColor.RED + teleport);
						sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GOLD +"Portal" + ChatColor.GRAY + " | Enabled?: " + ChatColor.RED + portal);
						sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GOLD +"BedEnter" + ChatColor.GRAY + " | Enabled?: " + ChatColor.RED + bedenter);
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.list");
					}
				}
				else if (args[0].equalsIgnoreCase("chat"))
				{
					// Each event name is guarded by the same toggle permission its two-argument
					// form uses, so the usage hint is hidden from senders who could not use it
					// anyway.
					if (sender.hasPermission("ToggleIt.toggle.chat"))
					{
						sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt Chat <on|off|info>");
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.chat");
					}
				}
				else if (args[0].equalsIgnoreCase("itemdrop"))
				{
					if (sender.hasPermission("ToggleIt.toggle.itemdrop"))
					{
						sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt ItemDrop <on|off|info>");
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.itemdrop");
					}
				}
				else if (args[0].equalsIgnoreCase("itempickup"))
				{
					if (sender.hasPermission("ToggleIt.toggle.itempickup"))
					{
						sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt ItemPickUp <on|off|info>");
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.itempickup");
					}
				}
				else if (args[0].equalsIgnoreCase("interact"))
				{
					if (sender.hasPermission("ToggleIt.toggle.interact"))
					{
						sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt Interact <on|off|info>");
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.interact");
					}
				}
				else if (args[0].equalsIgnoreCase("xppickup"))
				{
					if (sender.hasPermission("ToggleIt.toggle.xppickup"))
					{
						sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt XpPickUp <on|off|info>");
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.xppickup");
					}
				}
				else if (args[0].equalsIgnoreCase("move"))
				{
					if (sender.hasPermission("ToggleIt.toggle.move"))
					{
						sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt Move <on|off|info>");
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.move");
					}
				}
				else if (args[0].equalsIgnoreCase("eggthrow"))
				{
					if (sender.hasPermission("ToggleIt.toggle.eggthrow"))
					{
						sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt EggThrow <on|off|info>");
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.eggthrow");
					}
				}
				else if (args[0].equalsIgnoreCase("fish"))
				{
					if (sender.hasPermission("ToggleIt.toggle.fish"))
					{
						sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt Fish <on|off|info>");
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.fish");
					}
				}
				else if (args[0].equalsIgnoreCase("respawn"))
				{
					if (sender.hasPermission("ToggleIt.toggle.respawn"))
					{
						sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt Respawn <on|off|info>");
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.respawn");
					}
				}
				else if (args[0].equalsIgnoreCase("joinmessage"))
				{
					if (sender.hasPermission("ToggleIt.toggle.joinmessage"))
					{
						sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt JoinMessage <on|off|info>");
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.joinmessage");
					}
				}
				else if (args[0].equalsIgnoreCase("leavemessage"))
				{
					if (sender.hasPermission("ToggleIt.toggle.leavemessage"))
					{
						sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt LeaveMessage <on|off|info>");
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.leavemessage");
					}
				}
				else if (args[0].equalsIgnoreCase("teleport"))
				{
					if (sender.hasPermission("ToggleIt.toggle.teleport"))
					{
						sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt Teleport <on|off|info>");
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.teleport");
					}
				}
				else if (args[0].equalsIgnoreCase("portal"))
				{
					if (sender.hasPermission("ToggleIt.toggle.portal"))
					{
						sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt Portal <on|off|info>");
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.portal");
					}
				}
				else if (args[0].equalsIgnoreCase("bedenter"))
				{
					if (sender.hasPermission("ToggleIt.toggle.bedenter"))
					{
						sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt BedEnter <on|off|info>");
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.bedenter");
					}
				}
				else
				{
					// Reached when the single argument is neither "list" nor a known event name.
					// Names are matched case-insensitively, so "CHAT" and "Chat" take the chat
					// branch.
					sender.sendMessage(ChatColor.RED + "Unknown Command! Type: " +ChatColor.DARK_AQUA + "/ToogleIt"+ ChatColor.RED + " for help.");
				}
			}
			// Both arguments are matched case-insensitively. The flag is checked by the first
			// argument, then the permission, then the action, so a sender without permission gets
			// the permission message whatever the second argument is.
			if (args.length == 2)
			{
				if (args[0].equalsIgnoreCase("chat"))
				{
					if (sender.hasPermission("ToggleIt.toggle.chat"))
					{
						// "on" and "off" assign the flag outright instead of flipping it, so
						// repeating the same command leaves the state unchanged but still
						// broadcasts again.
						if (args[1].equalsIgnoreCase("on"))
						{
							chat = true;
							// The change is broadcast to every online player, not just the sender,
							// while "info" below replies only to the sender.
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'Chat' enabled!");
						}
						else if (args[1].equalsIgnoreCase("off"))
						{
							chat = false;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'Chat' disabled!");
						}
						else if (args[1].equalsIgnoreCase("info"))
						{
							sender.sendMessage(ChatColor.GRAY + "Chat enabled?: " + chat);
						}
						else
						{
							// Any second argument other than on, off or info changes nothing and
							// only repeats the usage line.
							sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt Chat <on|off|info>");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.chat");
					}
				}
				else if (args[0].equalsIgnoreCase("itemdrop"))
				{
					// From here the branches follow the chat pattern exactly, each with its own
					// flag, permission node and display name. A new toggle needs a field, a reset
					// in onEnable, a list line, a length-1 branch, a length-2 branch and a
					// handler.
					if (sender.hasPermission("ToggleIt.toggle.itemdrop"))
					{					
						if (args[1].equalsIgnoreCase("on"))
						{
							itemdrop = true;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'ItemDrop' enabled!");
						}
						else if (args[1].equalsIgnoreCase("off"))
						{
							itemdrop = false;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'ItemDrop' disabled!");
						}
						else if (args[1].equalsIgnoreCase("info"))
						{
							sender.sendMessage(ChatColor.GRAY + "ItemDrop enabled?: " + itemdrop);
						}
						else
						{
							sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt ItemDrop <on|off|info>");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.itemdrop");
					}
				}
				else if (args[0].equalsIgnoreCase("itempickup"))
				{
					if (sender.hasPermission("ToggleIt.toggle.itempickup"))
					{
						if (args[1].equalsIgnoreCase("on"))
						{
							itempickup = true;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'ItemPickUp' enabled");
						}
						else if (args[1].equalsIgnoreCase("off"))
						{
							itempickup = false;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'ItemPickUp' disabled!");
						}
						else if (args[1].equalsIgnoreCase("info"))
						{
							sender.sendMessage(ChatColor.GRAY + "ItemPickUp enabled?: " + itempickup);
						}
						else
						{
							sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt ItemPickUp <on|off|info>");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.itempickup");
					}
				}
				else if (args[0].equalsIgnoreCase("interact"))
				{
					if (sender.hasPermission("ToggleIt.toggle.interact"))
					{
						if (args[1].equalsIgnoreCase("on"))
						{
							interact = true;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'Interact' enabled");
						}
						else if (args[1].equalsIgnoreCase("off"))
						{
							interact = false;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'Interact' disabled!");
						}
						else if (args[1].equalsIgnoreCase("info"))
						{
							sender.sendMessage(ChatColor.GRAY + "Interact enabled?: " + interact);
						}
						else
						{
							sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt Interact <on|off|info>");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.interact");
					}
				}
				else if (args[0].equalsIgnoreCase("xppickup"))
				{
					if (sender.hasPermission("ToggleIt.toggle.xppickup"))
					{
						if (args[1].equalsIgnoreCase("on"))
						{
							xppickup = true;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'XpPickUp' enabled");
						}
						else if (args[1].equalsIgnoreCase("off"))
						{
							xppickup = false;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'XpPickUp' disabled!");
						}
						else if (args[1].equalsIgnoreCase("info"))
						{
							sender.sendMessage(ChatColor.GRAY + "XpPickUp enabled?: " + xppickup);
						}
						else
						{
							sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt XpPickUp <on|off|info>");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.xppickup");
					}
				}
				else if (args[0].equalsIgnoreCase("move"))
				{
					if (sender.hasPermission("ToggleIt.toggle.move"))
					{
						if (args[1].equalsIgnoreCase("on"))
						{
							move = true;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'Move' enabled");
						}
						else if (args[1].equalsIgnoreCase("off"))
						{
							move = false;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'Move' disabled!");
						}
						else if (args[1].equalsIgnoreCase("info"))
						{
							sender.sendMessage(ChatColor.GRAY + "Move enabled?: " + move);
						}
						else
						{
							sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt Move <on|off|info>");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.move");
					}
				}
				else if (args[0].equalsIgnoreCase("eggthrow"))
				{
					if (sender.hasPermission("ToggleIt.toggle.eggthrow"))
					{
						if (args[1].equalsIgnoreCase("on"))
						{
							eggthrow = true;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'EggThrow' enabled");
						}
						else if (args[1].equalsIgnoreCase("off"))
						{
							eggthrow = false;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'EggThrow' disabled!");
						}
						else if (args[1].equalsIgnoreCase("info"))
						{
							sender.sendMessage(ChatColor.GRAY + "EggThrow enabled?: " + eggthrow);
						}
						else
						{
							sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt EggThrow <on|off|info>");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.eggthrow");
					}
				}
				else if (args[0].equalsIgnoreCase("fish"))
				{
					if (sender.hasPermission("ToggleIt.toggle.fish"))
					{
						if (args[1].equalsIgnoreCase("on"))
						{
							fish = true;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'Fish' enabled");
						}
						else if (args[1].equalsIgnoreCase("off"))
						{
							fish = false;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'Fish' disabled!");
						}
						else if (args[1].equalsIgnoreCase("info"))
						{
							sender.sendMessage(ChatColor.GRAY + "Fish enabled?: " + fish);
						}
						else
						{
							sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt Fish <on|off|info>");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.fish");
					}
				}
				else if (args[0].equalsIgnoreCase("respawn"))
				{
					if (sender.hasPermission("ToggleIt.toggle.respawn"))
					{
						if (args[1].equalsIgnoreCase("on"))
						{
							respawn = true;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'Respawn' enabled");
						}
						else if (args[1].equalsIgnoreCase("off"))
						{
							respawn = false;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'Respawn' disabled!");
						}
						else if (args[1].equalsIgnoreCase("info"))
						{
							sender.sendMessage(ChatColor.GRAY + "Respawn enabled?: " + respawn);
						}
						else
						{
							sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt Respawn <on|off|info>");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.respawn");
					}
				}
				else if (args[0].equalsIgnoreCase("joinmessage"))
				{
					if (sender.hasPermission("ToggleIt.toggle.joinmessage"))
					{
						if (args[1].equalsIgnoreCase("on"))
						{
							joinmessage = true;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'JoinMessage' enabled");
						}
						else if (args[1].equalsIgnoreCase("off"))
						{
							joinmessage = false;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'JoinMessage' disabled!");
						}
						else if (args[1].equalsIgnoreCase("info"))
						{
							sender.sendMessage(ChatColor.GRAY + "JoinMessage enabled?: " + joinmessage);
						}
						else
						{
							sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt JoinMessage <on|off|info>");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.joinmessage");
					}
				}
				else if (args[0].equalsIgnoreCase("leavemessage"))
				{
					if (sender.hasPermission("ToggleIt.toggle.leavemessage"))
					{	
						if (args[1].equalsIgnoreCase("on"))
						{
							leavemessage = true;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'LeaveMessage' enabled");
						}
						else if (args[1].equalsIgnoreCase("off"))
						{
							leavemessage = false;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'LeaveMessage' disabled!");
						}
						else if (args[1].equalsIgnoreCase("info"))
						{
							sender.sendMessage(ChatColor.GRAY + "LeaveMessage enabled?: " + leavemessage);
						}
						else
						{
							sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt LeaveMessage <on|off|info>");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.leavemessage");
					}
				}
				else if (args[0].equalsIgnoreCase("teleport"))
				{
					if (sender.hasPermission("ToggleIt.toggle.teleport"))
					{
						if (args[1].equalsIgnoreCase("on"))
						{
							teleport = true;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'Teleport' enabled");
						}
						else if (args[1].equalsIgnoreCase("off"))
						{
							teleport = false;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'Teleport' disabled!");
						}
						else if (args[1].equalsIgnoreCase("info"))
						{
							sender.sendMessage(ChatColor.GRAY + "Teleport enabled?: " + teleport);
						}
						else
						{
							sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt Teleport <on|off|info>");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.teleport");
					}
				}
				else if (args[0].equalsIgnoreCase("portal"))
				{
					if (sender.hasPermission("ToggleIt.toggle.portal"))
					{
						if (args[1].equalsIgnoreCase("on"))
						{
							portal = true;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'Portal' enabled");
						}
						else if (args[1].equalsIgnoreCase("off"))
						{
							portal = false;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'Portal' disabled!");
						}
						else if (args[1].equalsIgnoreCase("info"))
						{
							sender.sendMessage(ChatColor.GRAY + "Portal enabled?: " + portal);
						}
						else
						{
							sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt Portal <on|off|info>");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.portal");
					}
				}
				else if (args[0].equalsIgnoreCase("bedenter"))
				{
					if (sender.hasPermission("ToggleIt.toggle.bedenter"))
					{
						if (args[1].equalsIgnoreCase("on"))
						{
							bedenter = true;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'BedEnter' enabled");
						}
						else if (args[1].equalsIgnoreCase("off"))
						{
							bedenter = false;
							getServer().broadcastMessage(ChatColor.GRAY + "Event 'BedEnter' disabled!");
						}
						else if (args[1].equalsIgnoreCase("info"))
						{
							sender.sendMessage(ChatColor.GRAY + "BedEnter enabled?: " + bedenter);
						}
						else
						{
							sender.sendMessage(ChatColor.DARK_AQUA + "Usage: " + ChatColor.RED + "/ToggleIt BedEnter <on|off|info>");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "Insufficient Permission! You need: " + ChatColor.DARK_AQUA + "ToggleIt.toggle.bedenter");
					}
				}
				else
				{
					sender.sendMessage(ChatColor.RED + "Unknown Command! Type: " +ChatColor.DARK_AQUA + "/ToogleIt"+ ChatColor.RED + " for help.");
				}
			}
			// Extra arguments are rejected before any flag lookup, so "/ti chat off now" changes
			// nothing.
			if (args.length > 2)
			{
				sender.sendMessage(ChatColor.RED + "Too many arguments! Type: " +ChatColor.DARK_AQUA + "/ToogleIt"+ ChatColor.RED + " for help.");
			}
		}
		else
		{
			// Only runs if this executor is also used for a command registered under a different
			// name.
			sender.sendMessage(ChatColor.RED + "Unknown Command! Type: " +ChatColor.DARK_AQUA + "/ToogleIt"+ ChatColor.RED + " for help.");
		}

		// Always returns true, so Bukkit never adds its own usage message on top of the replies
		// sent above, even after an error.
		return true;
	}

	/**
	 * Allowing an event means calling setCancelled(false) on an event that is not cancelled.
	 * Because ignoreCancelled is true, this handler never receives events that earlier listeners
	 * already cancelled, so it cannot undo their cancellation. Listeners at later priorities can
	 * still cancel afterwards.
	 */
	@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
	public void onPlayerChat(AsyncPlayerChatEvent event)
	{
		Player player = event.getPlayer();
		if (chat == true)
		{
			event.setCancelled(false);
		}
		else if (chat == false)
		{
			// The override permission is checked on the player who triggered the event, so one
			// player can keep chatting while chat is off for everyone else.
			if (player.hasPermission("ToggleIt.override.chat"))
			{
				event.setCancelled(false);
			}
			else
			{
				// Cancelling suppresses the chat line for all recipients, and only the sender is
				// told why.
				event.setCancelled(true);
				player.sendMessage(ChatColor.RED + "Event 'Chat' is disabled!");
			}
		}
		else
		{
			player.sendMessage(ChatColor.RED + "Unknown Error!");
		}
	}

	/**
	 * Follows the same allow, override or cancel pattern as chat, and tells the player when their
	 * drop is blocked.
	 */
	@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
	public void onPlayerItemDrop(PlayerDropItemEvent event)
	{
		Player player = event.getPlayer();
		if (itemdrop == true)
		{
			event.setCancelled(false);
		}
		else if (itemdrop == false)
		{
			if (player.hasPermission("ToggleIt.override.itemdrop"))
			{
				event.setCancelled(false);
			}
			else
			{
				event.setCancelled(true);
				player.sendMessage(ChatColor.RED + "Event 'ItemDrop' is disabled!");
			}
		}
		else
		{
			player.sendMessage(ChatColor.RED + "Unknown Error!");
		}
	}

	/**
	 * Blocks pickup in the same way, but sends no message to the player when it does.
	 */
	@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
	public void onPlayerItemPickUp(PlayerPickupItemEvent event)
	{
		Player player = event.getPlayer();
		if (itempickup == true)
		{
			event.setCancelled(false);
		}
		else if (itempickup == false)
		{
			if (player.hasPermission("ToggleIt.override.itempickup"))
			{
				event.setCancelled(false);
			}
			else
			{
				event.setCancelled(true);
			}
		}
		else
		{
			player.sendMessage(ChatColor.RED + "Unknown Error!");
		}
	}

	/**
	 * Runs at HIGH priority, so it decides after any NORMAL and LOW listeners have handled the
	 * same interaction. When the flag is true it does nothing, which leaves any earlier
	 * cancellation in place.
	 */
	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		Player player = event.getPlayer();
		if (interact == false)
		{
			if (interact == false)
			{
				if (player.hasPermission("ToggleIt.override.interact"))
				{
					event.setCancelled(false);
				}
				else
				{
					event.setCancelled(true);
					player.sendMessage(ChatColor.RED + "Event 'Interact' is disabled!");
				}
			}
			else
			{
				player.sendMessage(ChatColor.RED + "Unknown Error!");
			}
		}
	}

	/**
	 * PlayerExpChangeEvent cannot be cancelled, so the gain is zeroed instead. ignoreCancelled is
	 * left off here.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerXpPickUp(PlayerExpChangeEvent event)
	{
		Player player = event.getPlayer();
		if (xppickup == false)
		{
			if (xppickup == false)
			{
				// An empty branch means players with the override permission keep the full amount.
				if (player.hasPermission("ToggleIt.override.xppickup"))
				{

				}
				else
				{
					// Worked example: a gain of 7 points becomes 0, so the player's experience
					// stays the same. The message is sent once for each gain event.
					event.setAmount(0);
					player.sendMessage(ChatColor.RED + "Event 'XpPickUp' is disabled!");
				}
			}
			else
			{
				player.sendMessage(ChatColor.RED + "Unknown Error!");
			}
		}
	}

	/**
	 * Cancelling a move event leaves the player at the position they had before the move. Unlike
	 * chat, no message is sent to the blocked player.
	 */
	@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
	public void onPlayerMove(PlayerMoveEvent event)
	{
		Player player = event.getPlayer();
		if (move == true)
		{
			event.setCancelled(false);
		}
		else if (move == false)
		{
			if (player.hasPermission("ToggleIt.override.move"))
			{
				event.setCancelled(false);
			}
			else
			{
				event.setCancelled(true);
			}
		}
		else
		{
			player.sendMessage(ChatColor.RED + "Unknown Error!");
		}
	}

	/**
	 * The egg itself is always thrown. This handler only controls whether a chick hatches, and it
	 * does not register with ignoreCancelled.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerEggThrow(PlayerEggThrowEvent event)
	{
		Player player = event.getPlayer();
		if (eggthrow == true)
		{

		}
		else if (eggthrow == false)
		{
			if (player.hasPermission("ToggleIt.override.eggthrow"))
			{

			}
			else
			{
				// Turns hatching off for this throw, so no mob spawns even when the egg would
				// otherwise have hatched. The egg is still used up.
				event.setHatching(false);
				player.sendMessage(ChatColor.RED + "Event 'EggThrow' is disabled!");
			}
		}
		else
		{
			player.sendMessage(ChatColor.RED + "Unknown Error!");
		}
	}

	/**
	 * Blocks fishing with the usual allow, override or cancel pattern and tells the player when it
	 * does.
	 */
	@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
	public void onPlayerFish(PlayerFishEvent event)
	{
		Player player = event.getPlayer();
		if (fish == true)
		{
			event.setCancelled(false);
		}
		else if (fish == false)
		{
			if (player.hasPermission("ToggleIt.override.fish"))
			{
				event.setCancelled(false);
			}
			else
			{
				event.setCancelled(true);
				player.sendMessage(ChatColor.RED + "Event 'Fish' is disabled!");
			}
		}
		else
		{
			player.sendMessage(ChatColor.RED + "Unknown Error!");
		}
	}

	/**
	 * A respawn cannot be refused here, so with the flag off, any player without the override
	 * permission is disconnected instead.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerRespawn(PlayerRespawnEvent event)
	{
		Player player = event.getPlayer();
		if (respawn == false)
		{
			if (respawn == false)
			{
				if (player.hasPermission("ToggleIt.override.respawn"))
				{

				}
				else
				{
					// The kick text is shown on the player's disconnect screen. On their next join
					// the same rule applies the next time they respawn.
					player.kickPlayer(ChatColor.RED + "Event 'Respawn' is disabled");
				}
			}
			else
			{
				player.sendMessage(ChatColor.RED + "Unknown Error!");
			}
		}
	}

	/**
	 * Only the broadcast join message is affected. The player still joins normally, and the
	 * override permission keeps their own join message visible.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerJoin(PlayerJoinEvent event)
	{
		Player player = event.getPlayer();
		if (joinmessage == false)
		{
			if (joinmessage == false)
			{
				if (player.hasPermission("ToggleIt.override.joinmessage"))
				{

				}
				else
				{
					// Setting the message to null stops Bukkit from broadcasting any join line for
					// this player.
					event.setJoinMessage(null);
				}
			}
			else
			{
				player.sendMessage(ChatColor.RED + "Unknown Error!");
			}
		}
	}

	/**
	 * Mirrors the join handler for leaving, using the leave flag and its own override permission.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerQuit(PlayerQuitEvent event)
	{
		Player player = event.getPlayer();
		if (leavemessage == false)
		{
			if (leavemessage == false)
			{
				if (player.hasPermission("ToggleIt.override.leavemessage"))
				{

				}
				else
				{
					// Setting the message to null stops Bukkit from broadcasting any quit line for
					// this player.
					event.setQuitMessage(null);
				}
			}
			else
			{
				player.sendMessage(ChatColor.RED + "Unknown Error!");
			}
		}
	}

	/**
	 * Cancelling keeps the player where they are, which blocks any teleport cause that fires this
	 * event, and the player is told why.
	 */
	@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
	public void onPlayerTeleport(PlayerTeleportEvent event)
	{
		Player player = event.getPlayer();
		if (teleport == true)
		{
			event.setCancelled(false);
		}
		else if (teleport == false)
		{
			if (player.hasPermission("ToggleIt.override.teleport"))
			{
				event.setCancelled(false);
			}
			else
			{
				event.setCancelled(true);
				player.sendMessage(ChatColor.RED + "Event 'Teleport' is disabled!");
			}
		}
		else
		{
			player.sendMessage(ChatColor.RED + "Unknown Error!");
		}
	}

	/**
	 * Cancelling stops the portal from sending the player to another location, and the player gets
	 * the same disabled message used by the other handlers.
	 */
	@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
	public void onPlayerPortalEvent(PlayerPortalEvent event)
	{
		Player player = event.getPlayer();
		if (portal == true)
		{
			event.setCancelled(false);
		}
		else if (portal == false)
		{
			if (player.hasPermission("ToggleIt.override.portal"))
			{
				event.setCancelled(false);
			}
			else
			{
				event.setCancelled(true);
				player.sendMessage(ChatColor.RED + "Event 'Portal' is disabled!");
			}
		}
		else
		{
			player.sendMessage(ChatColor.RED + "Unknown Error!");
		}
	}

	/**
	 * Cancelling keeps the player out of the bed, so they cannot sleep while the flag is off
	 * unless they hold the override permission.
	 */
	@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
	public void onPlayerBedEnter(PlayerBedEnterEvent event)
	{
		Player player = event.getPlayer();
		if (bedenter == true)
		{
			event.setCancelled(false);
		}
		else if (bedenter == false)
		{
			if (player.hasPermission("ToggleIt.override.bedenter"))
			{
				event.setCancelled(false);
			}
			else
			{
				event.setCancelled(true);
				player.sendMessage(ChatColor.RED + "Event 'BedEnter' is disabled!");
			}
		}
		else
		{
			player.sendMessage(ChatColor.RED + "Unknown Error!");
		}
	}
}
