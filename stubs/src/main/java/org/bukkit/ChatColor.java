// Stand-in for Bukkit's chat colours: each prints as its colour code.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char c) { code = c; }

	@Override
	public String toString() { return "\u00a7" + code; }
}
