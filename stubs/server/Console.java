// Stand-in, not part of ToggleIt: a console that starts the stand-in server with ToggleIt loaded from
// plugin.yml and reads lines from standard input until "stop" or the end of input:
//   join NAME [PERMISSION ...]   a player joins with those permissions
//   /COMMAND WORDS...            the console types that command
//   NAME /COMMAND WORDS...       NAME types that command, such as /ti chat off
//   NAME ACTION                  chat TEXT, drop, pickup, interact, xp N, move, egg, fish, respawn,
//                                teleport, portal, bed or quit: the matching event fires
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Random;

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

public class Console
{
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop"))
		{
			String[] words = line.trim().split("\\s+");
			Player player = server.getPlayer(words[0]);
			if (words[0].equals("join") && words.length > 1)
			{
				server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
			}
			else if (words[0].startsWith("/"))
			{
				server.dispatchCommand(server.getConsoleSender(), line.trim().substring(1));
			}
			else if (player == null || words.length < 2)
			{
				System.out.println(player == null ? words[0] + " is not online" : "Not understood: " + line);
			}
			else if (words[1].startsWith("/"))
			{
				server.dispatchCommand(player, String.join(" ", Arrays.copyOfRange(words, 1, words.length)).substring(1));
			}
			else
			{
				act(server, player, words[1], String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
			}
		}
		server.stop();
	}

	private static void act(Server server, Player player, String action, String text)
	{
		PluginManager events = server.getPluginManager();
		String name = player.getName();
		PlayerEvent event = switch (action)
		{
			case "chat" -> new AsyncPlayerChatEvent(player);
			case "drop" -> new PlayerDropItemEvent(player);
			case "pickup" -> new PlayerPickupItemEvent(player);
			case "interact" -> new PlayerInteractEvent(player);
			case "move" -> new PlayerMoveEvent(player);
			case "fish" -> new PlayerFishEvent(player);
			case "teleport" -> new PlayerTeleportEvent(player);
			case "portal" -> new PlayerPortalEvent(player);
			case "bed" -> new PlayerBedEnterEvent(player);
			default -> null;
		};
		if (event != null)
		{
			System.out.println(name + " " + action + ": " + (events.callEvent(event).isCancelled() ? "cancelled" : "went through"));
			if (action.equals("chat") && !event.isCancelled())
			{
				server.broadcastMessage("<" + name + "> " + text);
			}
		}
		else if (action.equals("xp"))
		{
			System.out.println(name + " gains " + events.callEvent(new PlayerExpChangeEvent(player, Integer.parseInt(text))).getAmount() + " xp");
		}
		else if (action.equals("egg"))
		{
			System.out.println(name + "'s egg " + (events.callEvent(new PlayerEggThrowEvent(player, new Random().nextInt(8) == 0)).isHatching() ? "hatches" : "does not hatch"));
		}
		else if (action.equals("respawn"))
		{
			events.callEvent(new PlayerRespawnEvent(player));
			System.out.println(name + (server.getPlayer(name) == null ? " did not respawn" : " respawns"));
		}
		else if (action.equals("quit"))
		{
			server.quit(player);
		}
		else
		{
			System.out.println("Unknown action: " + action);
		}
	}
}
