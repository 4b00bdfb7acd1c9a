/*
 * Deletes a warp for senders with Lobby.removewarp by setting its Warp.<name> section in db_config
 * to null and saving through main.saveDB.
 */
package net.Mivebex.Commands;

import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_removeWarp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		
		if(p.hasPermission("Lobby.removewarp")) {
			if(args.length == 1) {
				
				String warp = args[0];
				// The name is matched case-sensitively and not looked up first, so an unknown name
				// still gets the success message.
				main.db_config.set("Warp." + warp, null);
				main.saveDB();
				
				p.sendMessage(main.prefix + "§aDer Warp §6" + warp + " §awurde entfernt!");
				
			} else {
				p.sendMessage(main.prefix + "§eNutze: §c/removewarp <Name> §7(Bitte beachte die Groß- und Kleinschreibung!)");
			}
		} else {
			p.sendMessage(main.noPerms);
		}
		return true;
	}

}
