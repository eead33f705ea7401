// Stand-in for the Bukkit API (not Bukkit's code): the priorities ToggleIt names.
package org.bukkit.event;

public enum EventPriority
{
	NORMAL, HIGH
}
