/*
 * Sends a player the plugin's command summary as nine chat lines, each starting with main.prefix
 * and passed through translateAlternateColorCodes so '&' codes become colours.
 */
package net.Mivebex.Class;

import net.Mivebex.LobbySystem.main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Help {

	/**
	 * Lists the reload, setspawn, warp, setwarp and delwarp usages between struck-through
	 * separator lines, then a credit line framed by two more separators. Nothing is checked here,
	 * so callers decide who may see it.
	 */
	public static void help(Player p) {
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix + "&r&8&m-----------------------------------------"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &a/lobbysystem reload"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &a/setspawn"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &a/warp <name>"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &a/setwarp <name>"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix + "&r &a/delwarp <name>"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix + "&r&8&m-----------------------------------------"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix + "&r   &bLobbySystem by ExampleDev &7| &b&nexampledev.example"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.prefix + "&r&8&m-----------------------------------------"));
	}
}
