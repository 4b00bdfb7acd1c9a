/*
 * Handles lobby chat in two passes: a lowest-priority handler escapes percent signs, then onChat
 * either blocks the message while main.silentLobby is set or builds the chat format from the
 * config. The format fills in the name, the display name and the message, and is run through
 * PlaceholderAPI when PluginChecker reports it available.
 */
package net.Mivebex.LobbySystem.listeners;

import me.clip.placeholderapi.PlaceholderAPI;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener
		implements Listener
{

	// Percent signs are escaped because the chat format is passed through String.format. The
	// lowest priority runs this before onChat puts the message into the format.
	@EventHandler(priority = EventPriority.LOWEST)
	public void escapePercent(AsyncPlayerChatEvent event)
	{
		event.setMessage(event.getMessage().replace("%", "%%"));
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e)
	{

		Player p = e.getPlayer();

		// While silent lobby is on, every chat message is cancelled after the notice, and the
		// return skips the formatting below.
		if (main.silentLobby)
		{
			p.sendMessage(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("SilentLobby.chat.disable")
					.replace("%PREFIX%", main.prefix)
					.replace("&", "§"));
			// A configured name that is not a Sound constant makes valueOf throw
			// IllegalArgumentException, which is ignored so the chat is still cancelled.
			try
			{
				p.playSound(p.getLocation(), Sound.valueOf(main.getInstance()
						.getConfig().getString("options.Chat.SilentLobby.disable.sound").toUpperCase()), 1, 1);
			}
			
			catch (IllegalArgumentException e1)
			{
				
			}

			e.setCancelled(true);

			return;

		}
		
		else if (e.getMessage().contains("&") && main.instance.getConfig().getBoolean("options.Chat.AllowColorCodes") == true && p.hasPermission("lobby.colorchat"))
		{
			
			// Ampersands become section signs only when the config allows colour codes and the
			// sender has lobby.colorchat.
			e.setMessage(e.getMessage().replace("&", "§"));
			
		}

		String format;

		if (net.Mivebex.LobbySystem.utils.PluginChecker.placeholderAvailable)
		{
			// The message is inserted after placeholder parsing so players cannot trigger placeholders
			format = PlaceholderAPI
					.setPlaceholders(p, main.instance.getConfig().getString("options.Chat.format").replace("&", "§")
							.replace("%NAME%", p.getName()).replace("%DISPLAYNAME%", p.getDisplayName()))
					.replace("%MESSAGE%", e.getMessage());
			
		}
		
		else
		{
			format = main.instance.getConfig().getString("options.Chat.format").replace("&", "§")
					.replace("%NAME%", p.getName()).replace("%DISPLAYNAME%", p.getDisplayName())
					.replace("%MESSAGE%", e.getMessage());
			
		}

		e.setMessage(e.getMessage().replace("%", "%%"));
		// The filled-in text replaces the whole format, so the message text is carried through the
		// config's %MESSAGE% token.
		e.setFormat(format);

	}

}
