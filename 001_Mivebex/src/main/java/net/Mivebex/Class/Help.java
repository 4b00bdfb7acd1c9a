/*
 * Prints the lobby command list (reload, setspawn, warp, setwarp, delwarp) to one player, each
 * line starting with main.prefix, in green for operators and in red for everyone else.
 */
package net.Mivebex.Class;

import net.Mivebex.LobbySystem.main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Help {

	public static void help(Player p) {

		// Both branches send the same seven lines; isOp only picks the colour, and nothing here
		// restricts who may run the listed commands.
		if (p.isOp()) {

			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.prefix + "&r&8&m-----------------------------------------"));
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &a/lobbysystem reload \u00a77- \u00a7aLade das System neu"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &a/setspawn \u00a77- \u00a7aSetzte den Spawn"));
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &a/warp <Name> \u00a77- \u00a7aTeleportiere dich zum einem Warp"));
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &a/setwarp <Name> \u00a77- \u00a7aSetzte ein Warp"));
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &a/delwarp <Name> \u00a77- \u00a7aL\u00f6che ein Warp"));
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.prefix + "&r&8&m-----------------------------------------"));

		} else {

			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.prefix + "&r&8&m-----------------------------------------"));
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &c/lobbysystem reload \u00a77- \u00a7cLade das System neu"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &c/setspawn \u00a77- \u00a7cSetzte den Spawn"));
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &c/warp <Name> \u00a77- \u00a7cTeleportiere dich zum einem Warp"));
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &c/setwarp <Name> \u00a77- \u00a7cSetzte ein Warp"));
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &c/delwarp <Name> \u00a77- \u00a7cL\u00f6che ein Warp"));
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', main.prefix + "&r&8&m-----------------------------------------"));

		}

	}

}
