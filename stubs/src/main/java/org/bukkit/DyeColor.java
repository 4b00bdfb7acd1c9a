// Stand-in for the Bukkit 1.8 API: dye colours with their wool data value.
package org.bukkit;

public enum DyeColor {
	BLACK((byte) 15);

	private final byte data;

	DyeColor(byte data) { this.data = data; }

	public byte getData() { return data; }
}
