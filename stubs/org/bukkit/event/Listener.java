// Stand-in for the Bukkit API (not Bukkit's code): a class whose @EventHandler methods are registered.
package org.bukkit.event;

public interface Listener
{
}
