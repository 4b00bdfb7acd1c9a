// Stand-in for the Bukkit 1.8 API: one block of a World.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/**
 * Bukkit's Block is an interface; here a class over coordinates, its type kept by the World stub.
 */
public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() { return world.typeAt(x, y, z); }
	public void setType(Material type) { world.setTypeAt(x, y, z, type); }
	public Block getRelative(BlockFace face) { return new Block(world, x + face.dx, y + face.dy, z + face.dz); }
	public Location getLocation() { return new Location(world, x, y, z); }
}
