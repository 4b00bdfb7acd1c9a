// Stand-in for the Bukkit 1.8 API: a flat world. Stone up to y=63 unless a block was changed; y<=0 is void.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	private final String name;
	private Location spawn;
	private final Map<String, Material> changed = new HashMap<String, Material>();

	public World(String name) {
		this.name = name;
		this.spawn = new Location(this, 0.5, 64, 0.5);
	}

	public String getName() { return name; }
	public Location getSpawnLocation() { return spawn.clone(); }
	public boolean setSpawnLocation(int x, int y, int z) { spawn = new Location(this, x, y, z); return true; }
	/**
	 * Only prints the time; Bukkit sets the world's time of day.
	 */
	public void setTime(long time) { Bukkit.getServer().out("[server] time of " + name + ": " + time); }

	public Block getBlockAt(int x, int y, int z) { return new Block(this, x, y, z); }

	public Material typeAt(int x, int y, int z) {
		Material m = changed.get(x + "," + y + "," + z);
		if (m != null) {
			return m;
		}
		return y >= 1 && y <= 63 ? Material.STONE : Material.AIR;
	}

	public void setTypeAt(int x, int y, int z, Material type) { changed.put(x + "," + y + "," + z, type); }
}
