// Stand-in for Bukkit's Location: a place in a world.
package org.bukkit;

public class Location {
	private final World world;
	private final double x, y, z;

	public Location(World w, double x, double y, double z) { world = w; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }

	/**
	 * Prints name and coordinates, unlike Bukkit's Location{...} form.
	 */
	@Override
	public String toString() { return world.getName() + " " + x + " " + y + " " + z; }
}
