package net.Mivebex.LobbySystem.commands;

import net.Mivebex.LobbySystem.utils.WarpManager;
import net.Mivebex.LobbySystem.config.MessageConfig;
import net.Mivebex.LobbySystem.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetWarpCommand
implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player)sender;
            if (player.hasPermission("lobby.warp")) {
                // Exactly one argument, the warp name, is accepted; none or extra words show help.
                if (args.length == 1) {
                    WarpManager.setWarp(player, args[0]);
                } else {
                    player.sendMessage(MessageConfig.config.getString("Commands.setWarp.help").replace("%PREFIX%", main.prefix).replace("&", "\u00a7"));
                }
            } else {
                player.sendMessage(main.noPermission);
            }
        } else {
            sender.sendMessage("\u00a7cThis command is only for players.");
        }
        // Always returns true so Bukkit never prints the plugin.yml usage text; help comes from
        // the message config instead.
        return true;
    }
}
