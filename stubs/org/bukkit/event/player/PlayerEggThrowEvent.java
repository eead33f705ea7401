// Stand-in for the Bukkit API (not Bukkit's code): a player throws an egg, which hatches or not as the server
// rolled, unless a handler says otherwise.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEggThrowEvent extends PlayerEvent
{
	private boolean hatching;

	public PlayerEggThrowEvent(Player player, boolean hatching)
	{
		super(player);
		this.hatching = hatching;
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
