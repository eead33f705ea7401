// Stand-in for the Bukkit API (not Bukkit's code): a player interacts.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEvent extends PlayerEvent
{
	public PlayerInteractEvent(Player player)
	{
		super(player);
	}
}
