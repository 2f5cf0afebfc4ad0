// Stand-in for Bukkit's Player: an online player that keeps its place, flight and op, and prints what happens to it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player implements OfflinePlayer, CommandSender {
	private final String name;
	private Location loc;
	private boolean fly, op;

	public Player(String n, Location l) { name = n; loc = l; }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public boolean isOnline() { return true; }
	/**
	 * Grants any permission exactly when op is set, unlike Bukkit's per-node checks.
	 */
	public boolean hasPermission(String perm) { return op; }
	public void setOp(boolean b) { op = b; }
	public boolean getAllowFlight() { return fly; }
	public void setAllowFlight(boolean b) { fly = b; }
	public Location getLocation() { return loc; }
	public void teleport(Location l) { loc = l; }
	public void setHealth(double h) { System.out.println(name + " health " + h); }
	public void setFoodLevel(int f) { System.out.println(name + " food " + f); }
	public void sendMessage(String msg) { System.out.println("[" + name + "] " + msg.replaceAll("\u00a7.", "")); }
}
