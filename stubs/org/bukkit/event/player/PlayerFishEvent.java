// Stand-in for the Bukkit API (not Bukkit's code): a player fishes.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerFishEvent extends PlayerEvent
{
	public PlayerFishEvent(Player player)
	{
		super(player);
	}
}
