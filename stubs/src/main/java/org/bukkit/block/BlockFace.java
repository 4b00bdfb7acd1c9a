// Stand-in for the Bukkit 1.8 API.
package org.bukkit.block;

public enum BlockFace {
	UP(0, 1, 0), DOWN(0, -1, 0);

	final int dx, dy, dz;

	BlockFace(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}
}
