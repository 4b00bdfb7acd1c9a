/*
 * Applies the configured chat format when options.Chat.enable is set and rejects messages
 * containing a percent sign. In a silent lobby it cancels every message and tells the sender
 * instead.
 */
package net.Mivebex.Listener;

import net.Mivebex.LobbySystem.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatListener implements Listener{

	@SuppressWarnings("unused")
	@EventHandler
	public void onChat(PlayerChatEvent e){
		Player p = e.getPlayer();
		if (main.instance.getConfig().getBoolean("options.Chat.enable")){
			// The message is spliced into the format string given to setFormat, so a % in it would
			// be read as a format specifier.
			if (e.getMessage().contains("%")){
				e.setCancelled(true);
				p.sendMessage(main.prefix+"§cDeine Nachricht darf keine §eProzentzeichen §centhalten!");
				return;
			}else if (main.instance.getConfig().getBoolean("options.Chat.enable")){
				String chat = main.instance.getConfig().getString("Chat.Format");
				// Colour codes are translated before the message is inserted, so an & typed by a
				// player stays literal.
				chat = chat.replace("&", "§");
				chat = chat.replace("%name%", p.getName());
				chat = chat.replace("%displayname%", p.getDisplayName());
				chat = chat.replace("%message%", e.getMessage());
				e.setFormat(chat);
			}
			if (main.instance.getConfig().getBoolean("Server.Lobbys.SilentLobby.this")==true){
				e.setCancelled(true);
				String prefix = main.instance.getConfig().getString("Prefix");
				prefix = prefix.replace("&", "§");
				String silent = main.msg_config.getString("Chat.Slient");
				silent = silent.replace("&", "§");
				p.sendMessage(prefix+""+silent);
			}
		}
		return;
	}
	
}
