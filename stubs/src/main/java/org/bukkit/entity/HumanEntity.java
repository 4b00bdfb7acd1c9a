// Stand-in for the Bukkit 1.8 API.
package org.bukkit.entity;

public interface HumanEntity extends Entity {
	String getName();
}
