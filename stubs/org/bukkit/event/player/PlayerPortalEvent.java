// Stand-in for the Bukkit API (not Bukkit's code): a player goes through a portal.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerPortalEvent extends PlayerEvent
{
	public PlayerPortalEvent(Player player)
	{
		super(player);
	}
}
