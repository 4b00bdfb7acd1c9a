// Stand-in for the Bukkit 1.8 API: a velocity or direction.
package org.bukkit.util;

public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vector multiply(double m) { x *= m; y *= m; z *= m; return this; }
	public Vector multiply(int m) { return multiply((double) m); }
	public Vector setY(double y) { this.y = y; return this; }
	public Vector setY(int y) { return setY((double) y); }

	/**
	 * Rounds to two decimals, while Bukkit's Vector.toString prints the full doubles.
	 */
	@Override
	public String toString() { return String.format(java.util.Locale.ROOT, "%.2f,%.2f,%.2f", x + 0.0, y + 0.0, z + 0.0); }
}
