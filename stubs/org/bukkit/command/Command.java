// Stand-in for the Bukkit API (not Bukkit's code): a command as plugin.yml names it.
package org.bukkit.command;

public class Command
{
	private final String name;

	public Command(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
