// Stand-in for the Bukkit API (not Bukkit's code): a player throws an egg, which hatches unless a handler says not.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEggThrowEvent extends PlayerEvent
{
	private boolean hatching = true;

	public PlayerEggThrowEvent(Player player)
	{
		super(player);
	}

	public boolean isHatching()
	{
		return hatching;
	}

	public void setHatching(boolean hatching)
	{
		this.hatching = hatching;
	}
}
