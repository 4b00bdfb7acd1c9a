// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.CancellableEvent;

/**
 * Bukkit's BlockEvent lacks getPlayer and cancelling.
 */
public class BlockEvent extends CancellableEvent {
	private final Player player;
	private final Block block;

	public BlockEvent(Player player, Block block) { this.player = player; this.block = block; }

	public Player getPlayer() { return player; }
	public Block getBlock() { return block; }
}
