// Stand-in for CraftBukkit 1.8.8 (v1_8_R3): the server's player, with its handle into the server internals.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(Server server, String name, boolean playedBefore, int ping) {
		super(server, name, playedBefore);
		handle.ping = ping;
	}

	public EntityPlayer getHandle() { return handle; }
}
