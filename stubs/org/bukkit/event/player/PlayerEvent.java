// Stand-in for the Bukkit API (not Bukkit's code): an event about a player. The stand-in keeps the cancelled
// flag here, for the events that ToggleIt cancels.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public abstract class PlayerEvent
{
	private final Player player;
	/**
	 * In Bukkit, only events that implement Cancellable carry this flag.
	 */
	private boolean cancelled;

	protected PlayerEvent(Player player)
	{
		this.player = player;
	}

	public Player getPlayer()
	{
		return player;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
