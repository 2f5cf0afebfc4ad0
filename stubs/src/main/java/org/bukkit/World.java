// Stand-in for a Minecraft server's world: keeps its PVP flag and spawn point, and prints what happens in it.
package org.bukkit;

import org.bukkit.block.Biome;

public class World {
	private final String name;
	private boolean pvp = true;
	private Location spawn = new Location(this, 0, 64, 0);

	public World(String n) { name = n; }
	public String getName() { return name; }
	public boolean getPVP() { return pvp; }
	public void setPVP(boolean b) { pvp = b; }
	public Location getSpawnLocation() { return spawn; }
	public void setSpawnLocation(int x, int y, int z) { spawn = new Location(this, x, y, z); }

	public Biome getBiome(int x, int z) {
		Biome[] b = Biome.values();
		return b[Math.floorMod(Math.floorDiv(x, 100) + Math.floorDiv(z, 100), b.length)];
	}

	public void createExplosion(Location l, float power) {
		System.out.println("Explosion at " + l + " power " + power);
	}

	public void setKeepSpawnInMemory(boolean b) {
		System.out.println(name + " keeps spawn in memory: " + b);
	}
}
