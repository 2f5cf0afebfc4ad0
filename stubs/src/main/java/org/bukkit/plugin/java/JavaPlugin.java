// Stand-in for Bukkit's JavaPlugin: a plug-in that the server hands itself and plugin.yml.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private Server server;
	private PluginDescriptionFile desc;

	public void init(Server s, PluginDescriptionFile d) { server = s; desc = d; }
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return desc; }
	/**
	 * Abstract here, whereas Bukkit's JavaPlugin gives all three default bodies.
	 */
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
