/*
 * Toggles a player's stored auto-nick flag through SQLApi and replaces the item in the configured
 * nick slot to show the new state: a red name when off, a green one when on. Console senders are
 * turned away before any lookup.
 */
package net.Mivebex.Commands;

import net.Mivebex.API.ItemCreateAPI;
import net.Mivebex.API.SQLApi;
import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CMD_AutoNick implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cDieser Befehl ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("nick.use")){
			// The stored flag decides the direction. True flips to false and anything else flips
			// to true; the UUID string is the key for both the read and the write.
			if(SQLApi.AutoNick(p.getUniqueId().toString())){
				SQLApi.setAutoNick(p.getUniqueId().toString(), false);
				// The slot index is read from the config at each use rather than cached.
				int slot = main.instance.getConfig().getInt("options.Nicknamer.Slot");
				ItemStack Nick = new ItemStack(ItemCreateAPI.create(421, 0, 1, "§cAutomatischer Nickname", ""));
				// setItem overwrites whatever sits in that slot, so the item shown matches the
				// flag just written.
				p.getInventory().setItem(slot, Nick);
				p.sendMessage(main.prefix+"§7Der Automatischer Nickname wurde §cdeaktiviert§7.");
			}else{
				SQLApi.setAutoNick(p.getUniqueId().toString(), true);
				int slot = main.instance.getConfig().getInt("options.Nicknamer.Slot");
				ItemStack Nick = new ItemStack(ItemCreateAPI.create(421, 0, 1, "§aAutomatischer Nickname", ""));
				p.getInventory().setItem(slot, Nick);
				p.sendMessage(main.prefix+"§7Der Automatischer Nickname wurde §aaktiviert§7.");
			}
		}else{
			p.sendMessage(main.noPerms);
		}
		return true;
	}

}
