// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final PluginDescriptionFile desc = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private final JavaPlugin plugin;

	public Server() throws ReflectiveOperationException {
		plugin = (JavaPlugin) Class.forName(desc.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, desc);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server s = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String l; (l = in.readLine()) != null;) s.run(l);
		s.stop();
	}

	/**
	 * Exact-name lookup, null for unknown names; Bukkit's getPlayer also matches a name prefix.
	 */
	public Player getPlayer(String name) { return players.get(name); }

	public OfflinePlayer getOfflinePlayer(String name) {
		Player p = players.get(name);
		return p != null ? p : () -> false;
	}

	public void stop() { plugin.onDisable(); }

	public void run(String line) {
		String[] w = line.trim().split(" +");
		if(w[0].equals("join")) {
			World world = worlds.computeIfAbsent(w[2], World::new);
			players.put(w[1], new Player(w[1], new Location(world, Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]))));
		}
		else if(w[0].equals("op")) players.get(w[1]).setOp(true);
		else if(w.length > 1 && w[1].startsWith("/")) command(players.get(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
		else command(System.out::println, w[0], Arrays.copyOfRange(w, 1, w.length));
	}

	/**
	 * Sends the usage text unchanged, whereas Bukkit replaces <command> in it with the label.
	 */
	private void command(CommandSender s, String name, String[] args) {
		Map<String, Object> c = desc.getCommands().get(name);
		if(c == null) s.sendMessage("Unknown command");
		else if(!plugin.onCommand(s, new Command(name), name, args)) s.sendMessage((String) c.get("usage"));
	}
}
