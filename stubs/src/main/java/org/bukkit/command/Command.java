// Stand-in for Bukkit's Command: a command that plugin.yml declares.
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String n) { name = n; }
	public String getName() { return name; }
}
