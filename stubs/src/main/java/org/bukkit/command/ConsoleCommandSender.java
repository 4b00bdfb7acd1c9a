// Stand-in for the Bukkit 1.8 API: the server console, which prints what it is sent.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) { Bukkit.getServer().out("[console] " + message); }
	public boolean hasPermission(String permission) { return true; }
	public boolean isOp() { return true; }
	public String getName() { return "CONSOLE"; }
}
