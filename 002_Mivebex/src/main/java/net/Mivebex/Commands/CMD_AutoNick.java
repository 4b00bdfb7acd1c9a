/*
 * Toggles a player's auto-nick flag behind the nick.use permission; the flag is stored through
 * SQLApi by UUID string. Each toggle writes the new flag, puts a nick item in the configured
 * hotbar slot showing the new state, sends a message from msg_config, and tells NickAPI when
 * UseNickAPI is true. main.NickCountdown holds names for 40 ticks after a toggle so that quick
 * repeats are refused with the countdown message.
 */
package net.Mivebex.Commands;

import BetterNick.API.NickAPI;

import net.Mivebex.API.ItemCreateAPI;
import net.Mivebex.API.SQLApi;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CMD_AutoNick implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cThis command is only for Players");
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("nick.use")) {
			// A true result from SQLApi.AutoNick takes this branch and stores false; the else
			// branch stores true.
			if (SQLApi.AutoNick(p.getUniqueId().toString())) {
				if (!(main.NickCountdown.contains(p.getName()))) {
					// blocks another toggle for 40 ticks
					main.NickCountdown.add(p.getName());
					// The delayed task runs on the main thread after 40 ticks, about two seconds
					// at the normal 20 ticks per second, and frees the name again. The set is
					// keyed by player name, not UUID.
					Bukkit.getScheduler().scheduleSyncDelayedTask(main.instance,new Runnable() {
						@Override
						public void run() {
							main.NickCountdown.remove(p.getName());
						}
					}, 40L);
					SQLApi.setAutoNick(p.getUniqueId().toString(), false);
					int slot = main.instance.getConfig().getInt("options.Nicknamer.Slot");
					// Item id 421 with data 0 and amount 1 is labelled in red §c with Name2 to
					// mark the off state, while the enable branch uses green §a with Name1.
					ItemStack Nick = new ItemStack(ItemCreateAPI
							.create(421, 0, 1, "§c" + main.instance.getConfig().getString("options.Nicknamer.Name2").replace("&", "§")));
					p.getInventory().setItem(slot, Nick);
					p.sendMessage(main.prefix + main.msg_config.getString("AutoNick.disable").replace("&", "§"));
					if (main.instance.getConfig().getBoolean("UseNickAPI")) {
						NickAPI.autoNick(p, false);
					}
				} else {
					p.sendMessage(main.prefix + main.msg_config.getString("countdown").replace("&", "§"));
				}
			} else {
				if (!(main.NickCountdown.contains(p.getName()))) {
					main.NickCountdown.add(p.getName());
					Bukkit.getScheduler().scheduleSyncDelayedTask(main.instance,new Runnable() {
						@Override
						public void run() {
							main.NickCountdown.remove(p.getName());
						}
					}, 40L);
					SQLApi.setAutoNick(p.getUniqueId().toString(), true);
					int slot = main.instance.getConfig().getInt("options.Nicknamer.Slot");
					ItemStack Nick = new ItemStack(ItemCreateAPI
							.create(421, 0, 1, "§a" + main.instance.getConfig().getString("options.Nicknamer.Name1").replace("&", "§")));
					p.getInventory().setItem(slot, Nick);
					p.sendMessage(main.prefix +  main.msg_config.getString("AutoNick.enable").replace("&", "§"));
					if (main.instance.getConfig().getBoolean("UseNickAPI")) {
						NickAPI.autoNick(p, true);
					}
				} else {
					p.sendMessage(main.prefix + main.msg_config.getString("countdown").replace("&", "§"));
				}
			}
		} else {
			p.sendMessage(main.noPerms);
		}
		return true;
	}

}
