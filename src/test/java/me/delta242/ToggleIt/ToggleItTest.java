/*
 * Exercises the plugin end to end through the Server class. Each test builds a fresh server, which
 * reads plugin.yml and loads and enables the plugin; it then joins players with chosen
 * permissions, types commands through dispatchCommand and fires events through the shared
 * PluginManager. Each test then checks what players are sent and whether events come back
 * cancelled or changed. Events reach the plugin only through callEvent, which invokes every
 * registered handler whose parameter is exactly the event's class.
 */
package me.delta242.ToggleIt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Runs ToggleIt as the stand-in server in stubs/ loads it from plugin.yml.
class ToggleItTest
{
	private Server server;
	private PluginManager events;

	/**
	 * A new Server, and with it a newly created and enabled plugin instance, is built before each
	 * test.
	 */
	@BeforeEach
	void start() throws ReflectiveOperationException
	{
		server = new Server();
		events = server.getPluginManager();
	}

	// What the player is sent while typing the command, without colour codes.
	private static List<String> type(Server server, Player player, String command)
	{
		// Clearing first keeps earlier messages, such as join broadcasts, out of the returned
		// replies.
		player.getMessages().clear();
		server.dispatchCommand(player, command);
		List<String> sent = new ArrayList<>();
		for (String message : player.getMessages())
		{
			// Drops each section sign together with the character after it, so "§cEvent" becomes
			// "Event".
			sent.add(message.replaceAll("\u00a7.", ""));
		}
		return sent;
	}

	@Test
	void enabledFromPluginYmlShowsHelpUnderNameAndAlias()
	{
		Player steve = server.join("steve");
		List<String> help = type(server, steve, "ti");
		// The help runs to seven lines; only the first and third are checked by text.
		assertEquals(7, help.size());
		assertEquals("ToggleIt by exampledev", help.get(0));
		assertEquals("Usage: /ToggleIt <Event> <on | off | info>", help.get(2));
		// Server maps the command's name and each alias, lower-cased, to the same command, so both
		// labels give identical help.
		assertEquals(help, type(server, steve, "toggleit"));
		// "toggle" is in neither map, so Server answers itself and the plugin is never called.
		assertEquals(List.of("Unknown command: toggle"), type(server, steve, "toggle"));
	}

	@Test
	void listShowsTheEventsAndTheirStatesToPlayersAllowedIt()
	{
		// Player lower-cases its permissions and each lookup, so these mixed-case names still
		// match.
		Player admin = server.join("admin", "ToggleIt.list", "ToggleIt.toggle.move");
		server.dispatchCommand(admin, "ti move off");
		List<String> list = type(server, admin, "ti list");
		String[] names = {"Chat", "ItemDrop", "ItemPickUp", "Interact", "XpPickUp", "Move", "EggThrow", "Fish", "Respawn", "JoinMessage", "LeaveMessage", "Teleport", "Portal", "BedEnter"};
		// One header line precedes the events, which is why each check reads index i + 1.
		assertEquals(names.length + 1, list.size());
		for (int i = 0; i < names.length; i++)
		{
			// The listed line is passed as the failure message so a mismatch shows what was
			// actually printed.
			assertTrue(list.get(i + 1).startsWith("- " + names[i] + " | Enabled?: " + !names[i].equals("Move")), list.get(i + 1));
		}
		Player steve = server.join("steve");
		assertEquals(List.of("Insufficient Permission! You need: ToggleIt.list"), type(server, steve, "ti list"));
	}

	@Test
	void chatSwitchedOffIsStoppedForPlayersWithoutOverride()
	{
		Player admin = server.join("admin", "ToggleIt.toggle.chat");
		Player steve = server.join("steve");
		Player helper = server.join("helper", "ToggleIt.override.chat");
		assertEquals(List.of("Event 'Chat' disabled!"), type(server, admin, "ti chat off"));
		// Only the end of steve's last message is checked, since the announcement may carry a
		// prefix or colour codes.
		assertTrue(steve.getMessages().get(steve.getMessages().size() - 1).endsWith("Event 'Chat' disabled!"));
		assertEquals(List.of("Chat enabled?: false"), type(server, admin, "toggleit chat info"));

		steve.getMessages().clear();
		assertTrue(events.callEvent(new AsyncPlayerChatEvent(steve)).isCancelled());
		// Compared raw, colour code included, because this message is not read through type().
		assertEquals(List.of("\u00a7cEvent 'Chat' is disabled!"), steve.getMessages());
		assertFalse(events.callEvent(new AsyncPlayerChatEvent(helper)).isCancelled());

		server.dispatchCommand(admin, "ti chat on");
		assertFalse(events.callEvent(new AsyncPlayerChatEvent(steve)).isCancelled());
		// a message that another plugin, such as a mute, has cancelled stays cancelled
		AsyncPlayerChatEvent muted = new AsyncPlayerChatEvent(steve);
		// Cancelled before dispatch; the plugin must leave it cancelled while chat is on.
		muted.setCancelled(true);
		assertTrue(events.callEvent(muted).isCancelled());

		// the server console switches events too
		server.dispatchCommand(server.getConsoleSender(), "ti chat off");
		assertTrue(events.callEvent(new AsyncPlayerChatEvent(steve)).isCancelled());
	}

	@Test
	void otherEventsSwitchedOffAreStoppedForPlayersWithoutOverride()
	{
		String[] toggles = {"itemdrop", "itempickup", "interact", "xppickup", "move", "eggthrow", "fish", "respawn", "joinmessage", "leavemessage", "teleport", "portal", "bedenter"};
		List<String> permissions = new ArrayList<>();
		for (String toggle : toggles)
		{
			permissions.add("ToggleIt.toggle." + toggle);
		}
		// toArray turns the list into the varargs array that join takes.
		Player admin = server.join("admin", permissions.toArray(new String[0]));
		// while on, what another plugin cancelled stays cancelled, and an egg hatches only as the server rolled
		for (PlayerEvent event : List.of(new PlayerDropItemEvent(admin), new PlayerPickupItemEvent(admin), new PlayerMoveEvent(admin),
			new PlayerFishEvent(admin), new PlayerTeleportEvent(admin), new PlayerPortalEvent(admin), new PlayerBedEnterEvent(admin)))
		{
			event.setCancelled(true);
			assertTrue(events.callEvent(event).isCancelled(), event.getClass().getSimpleName());
		}
		// An egg the server rolled not to hatch still does not hatch while the event is on.
		assertFalse(events.callEvent(new PlayerEggThrowEvent(admin, false)).isHatching());
		for (String toggle : toggles)
		{
			server.dispatchCommand(admin, "ti " + toggle + " off");
		}
		// Cleared before steve joins, so any join or leave broadcast after this point would show
		// up.
		admin.getMessages().clear();
		Player steve = server.join("steve");
		assertTrue(events.callEvent(new PlayerDropItemEvent(steve)).isCancelled());
		assertTrue(events.callEvent(new PlayerPickupItemEvent(steve)).isCancelled());
		assertTrue(events.callEvent(new PlayerInteractEvent(steve)).isCancelled());
		assertTrue(events.callEvent(new PlayerMoveEvent(steve)).isCancelled());
		assertTrue(events.callEvent(new PlayerFishEvent(steve)).isCancelled());
		assertTrue(events.callEvent(new PlayerTeleportEvent(steve)).isCancelled());
		assertTrue(events.callEvent(new PlayerPortalEvent(steve)).isCancelled());
		assertTrue(events.callEvent(new PlayerBedEnterEvent(steve)).isCancelled());
		// With xp pickup off, an amount of 5 comes back as 0.
		assertEquals(0, events.callEvent(new PlayerExpChangeEvent(steve, 5)).getAmount());
		assertFalse(events.callEvent(new PlayerEggThrowEvent(steve, true)).isHatching());
		Player alex = server.join("alex");
		// alex joins and quits so that both a join and a leave message are produced.
		server.quit(alex);
		events.callEvent(new PlayerRespawnEvent(steve));
		// getPlayer returns null only once steve is gone from the players list, as Server.quit
		// does, for example when kickPlayer calls it.
		assertNull(server.getPlayer("steve"));
		// join and leave messages of steve and alex were hidden from admin
		assertEquals(List.of(), admin.getMessages());
	}

	@Test
	void refusesWithoutPermissionAndExplainsWrongWords()
	{
		Player steve = server.join("steve", "ToggleIt.toggle.fish");
		assertEquals(List.of("Insufficient Permission! You need: ToggleIt.toggle.chat"), type(server, steve, "ti chat off"));
		assertEquals(List.of("Unknown Command! Type: /ToogleIt for help."), type(server, steve, "ti fly"));
		assertEquals(List.of("Unknown Command! Type: /ToogleIt for help."), type(server, steve, "ti fly off"));
		// The player may toggle fish, so a missing or unknown state gets the usage line rather
		// than a refusal.
		assertEquals(List.of("Usage: /ToggleIt Fish <on|off|info>"), type(server, steve, "ti fish"));
		assertEquals(List.of("Usage: /ToggleIt Fish <on|off|info>"), type(server, steve, "ti fish maybe"));
		// Three words after the label are more than the command accepts.
		assertEquals(List.of("Too many arguments! Type: /ToogleIt for help."), type(server, steve, "ti fish off now"));
	}
}
