/*
 * Passes /setspawn on to the main lobby command, so both names go through the same checks and
 * storage.
 */
package net.Mivebex.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * /setspawn does what /lobbysystem setspawn does.
 */
public class CMD_setspawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The typed arguments are dropped, and a fresh executor is built on every call.
		return new CMD_LobbySystem().onCommand(sender, cmd, label, new String[] { "setspawn" });
	}
}
