// Stand-in for the Bukkit API (not Bukkit's code): the colours ToggleIt uses, each a colour code in the text.
package org.bukkit;

public enum ChatColor
{
	DARK_AQUA('3'), GOLD('6'), GRAY('7'), RED('c');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	public String toString()
	{
		return "\u00a7" + code;
	}
}
