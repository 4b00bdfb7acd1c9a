/*
 * Turns clicks in the lobby's menu inventories into actions. A click on a named item is cancelled
 * for anyone not in the build list. Then the inventory title, compared with titles from the plugin
 * config after '&' becomes '§', picks one of three handlers. The teleporter title sends the player
 * to a warp. The lobby switcher title connects them to another server through BungeeSender, using
 * name prefixes from the CloudNet hook when that plugin is enabled and the config's server list
 * otherwise. The extras title opens submenus, equips skull heads and armor pieces, or switches the
 * player's effect. Effects live in shared static UUID-string lists on LobbyEffects, and
 * clearEffects empties them for a player before a new one is added, so choosing an effect here
 * replaces the earlier one.
 */
package net.Mivebex.LobbySystem.listeners;
import net.Mivebex.LobbySystem.main;
import net.Mivebex.LobbySystem.hooks.PluginHook;
import net.Mivebex.LobbySystem.utils.BungeeSender;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class LobbyInventoryListener implements Listener {

	/**
	 * Hook used only in the lobby switcher branch, both to test whether CloudNet is enabled and to
	 * read the two item name prefixes from it; each listener instance gets its own.
	 */
	private PluginHook pluginHook = new PluginHook();


	/**
	 * Titles and item names are matched by exact string equality after '&' is turned into '§'. So
	 * a config value must equal the displayed title or name including its colour codes; a
	 * difference in one code means the branch never runs.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		// getWhoClicked returns a HumanEntity; the cast presumes the clicker is a Player.
		final Player player = (Player) event.getWhoClicked();
		
		// Clicks on empty slots, or on items with no meta, skip the whole handler, so they are
		// neither cancelled nor dispatched. Every display-name read below relies on this guard
		// having passed.
		if ((event.getCurrentItem() != null) && (event.getCurrentItem().getItemMeta() != null)) {
			// only players in build mode may move items around
			if (!net.Mivebex.Commands.CMD_Build.Builders.contains(player)) {
				// The cancel is not limited to the menus: it applies in any inventory, including
				// the player's own. Builders are looked up by Player object. Their clicks stay
				// uncancelled, but the menu branches below still run for them.
				event.setCancelled(true);
			}
			
			// The config key must exist, since its value is used directly for the colour replace.
			// The three title checks are separate ifs, not else-ifs, so an inventory whose title
			// matched two configured titles would run both blocks.
			if (event.getInventory().getName().equals(main.instance.getConfig()
					.getString("Teleporter.TitelName").replace("&", "§"))) {
				
				// warp entries are ';'-separated, index 3 is the item name, index 4 the warp
				for (String item : main.instance.getConfig()
						.getStringList("Teleporter.Warps")) {
					// Each entry needs at least five ';'-separated fields, because indexes 3 and 4
					// are read. Example: "a;b;c;&aSpawn;spawn" matches an item shown as "§aSpawn"
					// and teleports to warp "spawn". The first three fields are not read here.
					String[] setting = item.split(";");
					
					// The loop does not stop at a match, so two entries with the same item name
					// both teleport the player, in list order.
					if (event.getCurrentItem().getItemMeta().getDisplayName().equals(setting[3].replace("&", "§")))
						net.Mivebex.LobbySystem.api.Warps.teleport(player,
								setting[4]);
				}
			}
			// Lobby switcher menu. With CloudNet enabled, the server name comes from the item name
			// itself; without it, the server comes from the config list.
			if (event.getInventory().getName().equals(main.instance.getConfig()
					.getString("LobbySwitcher.TitelName").replace("&", "§"))) {
				
				// When CloudNet is enabled, the config's server list is not consulted at all, and
				// no permission check or menu close happens on this path.
				if (pluginHook.isPluginEnabled("CloudNet")) {
					// The premium prefix comes from the hook's value through toString, then gets
					// the same colour translation as the item names.
					if (event.getCurrentItem().getItemMeta().getDisplayName().startsWith(pluginHook.getValue("CloudNet", "LobbySwitcher.PremiumLobby.ItemNamePrefix").toString().replace("&", "§"))) {
						// The server name is the display name with the prefix removed. Example:
						// prefix "&6Premium-" becomes "§6Premium-", and an item
						// "§6Premium-Lobby-1" sends the player to "Lobby-1". String.replace
						// removes every occurrence of the prefix, not only the leading one.
						BungeeSender.sendToServer(player, event.getCurrentItem().getItemMeta().getDisplayName().replace(pluginHook.getValue("CloudNet", "LobbySwitcher.PremiumLobby.ItemNamePrefix").toString().replace("&", "§"), ""));
								
					}
					
					// This check is independent of the premium one. A name that starts with both
					// prefixes, such as when one prefix begins the other, sends the player twice.
					if (event.getCurrentItem().getItemMeta().getDisplayName().startsWith(pluginHook.getValue("CloudNet", "LobbySwitcher.Lobby.ItemNamePrefix").toString().replace("&", "§"))) {
						BungeeSender.sendToServer(player, event.getCurrentItem().getItemMeta().getDisplayName().replace(pluginHook.getValue("CloudNet",
								"LobbySwitcher.Lobby.ItemNamePrefix").toString().replace("&", "§"), ""));
								
					}
					
				} else {
					// server entries: index 3 item name, index 4 server, index 5 permission or "null"
					for (String item : main.instance.getConfig()
							.getStringList("LobbySwitcher.Servers")) {
						// Entries need six fields here, because index 5 is read after a name
						// match. Example: "a;b;c;&aVIP;Lobby-2;Lobby.VIP" matches "§aVIP", needs
						// permission "lobby.vip" and sends to "Lobby-2". Only entries whose name
						// matches reach the index 5 read.
						String[] setting = item.split(";");
						
						if (event.getCurrentItem().getItemMeta().getDisplayName().equals(setting[3].replace("&", "§"))) {
							// The menu is closed before the permission test, so a player who is
							// refused still sees the menu close, then gets the message.
							event.getView().close();
							
							// The permission field is skipped when it reads "null" in any letter
							// case. Otherwise it is lowercased before the check, so config casing
							// does not matter.
							if ((!setting[5].equalsIgnoreCase("null")) && (!player.hasPermission(setting[5].toLowerCase()))) {
								// Colour codes are translated before %PREFIX% is inserted, so
								// main.prefix goes in unchanged by this replace.
								player.sendMessage(net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("LobbySwitcher.NoPermissionsToConnect")
										.replace("&", "§").replace("%PREFIX%", main.prefix));
								// Skips only the send for this entry; the loop goes on with the
								// remaining entries, and a later entry with the same name may
								// still connect the player.
								continue;
							}
							// Reached only after a name match and a passed or absent permission
							// check.
							BungeeSender.sendToServer(player, setting[4]);
							
						}
						
					}
					
				}
				
			}
			// Extras menus. Every item check below is its own if and compares against its own
			// config or messages key. Navigation items come from the main config, while item names
			// for skulls, effects and wardrobe pieces come from MessagesConfig.
			if (event.getInventory().getName().equals(main.instance.getConfig()
					.getString("Extras.TitelName").replace("&", "§"))) {
				
				// The Effects item opens menus.ExtrasMenu, while the back item further down opens
				// inventories.ExtrasMenu; these are two distinct classes.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(main.getInstance().getConfig().getString("options.Extras.Items.Effects").replace("&", "§")))
					new net.Mivebex.LobbySystem.menus.ExtrasMenu(player);
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(main.getInstance().getConfig().getString("options.Extras.Items.Skulls").replace("&", "§")))
					new net.Mivebex.LobbySystem.menus.SkullMenu(player);
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(main.getInstance().getConfig().getString("options.Extras.Items.Wardrobe").replace("&", "§")))
					new net.Mivebex.LobbySystem.extras.WardrobeMenu(player);
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Inventory.ItemName.back").replace("&", "§")))
					new net.Mivebex.LobbySystem.inventories.ExtrasMenu(player);
				// Remove-all clears all four armor slots, which also drops any skull helmet, and
				// takes the player out of every effect list before closing the menu.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(main.getInstance().getConfig().getString("options.Extras.Items.RemoveAll").replace("&", "§"))) {
					player.getInventory().setHelmet(null);
					player.getInventory().setChestplate(null);
					player.getInventory().setLeggings(null);
					player.getInventory().setBoots(null);
					
					// Uses the same helper as the effect branches, so remove-all and switching
					// effects stay in step.
					clearEffects(player);
					
					event.getView().close();
					
					player.sendMessage(
							net.Mivebex.LobbySystem.files.MessagesConfig.messages
									.getString("Extras.RemoveAll")
									.replace("&", "§")
									.replace("%PREFIX%", main.prefix));
				}
				// Skull items are matched by prefix rather than by full name, so one messages key
				// covers any number of skulls.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.startsWith(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.skulls.name").replace("&", "§"))) {
					// The skull name is the display name with the prefix removed. Example: prefix
					// "&eSkull: " and item "§eSkull: Owl" give "Owl", checked as permission
					// "lobby.extras.skulls.owl".
					String skullName = event.getCurrentItem().getItemMeta().getDisplayName()
							.replace(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.skulls.name").replace("&", "§"), "");
					
					// Either the wildcard or the per-skull permission is enough. The skull name is
					// lowercased for the permission but passed unchanged to createSkull.
					if ((!player.hasPermission("lobby.extras.skulls.*"))
							&& (!player.hasPermission("lobby.extras.skulls." + skullName.toLowerCase()))) {
						
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.skulls.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					} else {
						// The head built from skullName replaces whatever helmet the player wore,
						// and keeps the clicked item's display name.
						player.getInventory()
								.setHelmet(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createSkull(skullName, event.getCurrentItem().getItemMeta().getDisplayName(), 1));
						
						// The menu closes only on success; a refused player keeps it open after
						// the message.
						event.getView().close();
					}
					
				}
				// The "fire" item adds the player to lavaPopPlayers. Likewise "water" maps to
				// waterDripPlayers, "smoke" to smokePlayers, "angry" to thundercloudPlayers and
				// "love" to heartPlayers.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.effects.effect.fire.name").replace("&", "§"))) {
					// Wildcard or effect-specific permission. A refusal changes nothing, so an
					// already active effect stays on.
					if ((!player.hasPermission("lobby.extras.effects.*")) && (!player.hasPermission("lobby.extras.effects.fire"))) {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.effects.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					} else {
						// only one effect is active at a time
						clearEffects(player);
						// The list holds UUID strings, not Player objects. clearEffects removes by
						// the same string form, so both must keep using getUniqueId().toString().
						net.Mivebex.LobbySystem.utils.LobbyEffects.lavaPopPlayers.add(player.getUniqueId().toString());
						
						event.getView().close();
					}
					
				}
				// Same pattern as the fire effect: permission check, clear all effects, add to one
				// list, close.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.effects.effect.water.name").replace("&", "§"))) {
					if ((!player.hasPermission("lobby.extras.effects.*")) && (!player.hasPermission("lobby.extras.effects.water"))) {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.effects.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					} else {
						// Clearing before the add keeps the new effect from stacking with one
						// chosen earlier.
						clearEffects(player);
						net.Mivebex.LobbySystem.utils.LobbyEffects.waterDripPlayers.add(player.getUniqueId().toString());
						
						event.getView().close();
					}
					
				}
				// Smoke effect, same steps as the other effect branches.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.effects.effect.smoke.name").replace("&", "§"))) {
					if ((!player.hasPermission("lobby.extras.effects.*")) && (!player.hasPermission("lobby.extras.effects.smoke"))) {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.effects.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					} else {
						clearEffects(player);
						net.Mivebex.LobbySystem.utils.LobbyEffects.smokePlayers.add(player.getUniqueId().toString());
						
						event.getView().close();
					}
					
				}
				// The "angry" item feeds thundercloudPlayers, not a list named after it.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.effects.effect.angry.name").replace("&", "§"))) {
					if ((!player.hasPermission("lobby.extras.effects.*")) && (!player.hasPermission("lobby.extras.effects.angry"))) {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.effects.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					} else {
						clearEffects(player);
						net.Mivebex.LobbySystem.utils.LobbyEffects.thundercloudPlayers.add(player.getUniqueId().toString());
						
						event.getView().close();
					}
					
				}
				// The "love" item feeds heartPlayers.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.effects.effect.love.name").replace("&", "§"))) {
					if ((!player.hasPermission("lobby.extras.effects.*")) && (!player.hasPermission("lobby.extras.effects.love"))) {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.effects.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					} else {
						clearEffects(player);
						net.Mivebex.LobbySystem.utils.LobbyEffects.heartPlayers.add(player.getUniqueId().toString());
						
						event.getView().close();
					}
					
				}
				// wardrobe items: legacy item ids of the armor pieces
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.diamond helmet.name").replace("&", "§"))) {
					// Wardrobe pieces accept only the wildcard permission; unlike skulls and
					// effects, no per-piece permission is checked.
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						// The piece is built from a numeric item id by createItem and keeps the
						// clicked display name. It replaces only the matching armor slot, so
						// pieces of different materials can be mixed.
						player.getInventory()
								.setHelmet(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(310, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				// Ids in the code run in blocks of four per material, in helmet, chestplate,
				// leggings, boots order; this chestplate uses the helmet's id plus one.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.diamond chestplate.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setChestplate(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(311, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				// Leggings go into the leggings slot, with the diamond block's third id.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.diamond leggings.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setLeggings(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(312, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				// Last of the diamond block of four ids, set into the boots slot.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.diamond boots.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setBoots(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(313, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				// The golden block takes the four ids right after the diamond block, in the same
				// slot order.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.golden helmet.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setHelmet(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(314, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.golden chestplate.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setChestplate(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(315, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.golden leggings.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setLeggings(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(316, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.golden boots.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setBoots(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(317, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				// The iron block's ids sit just below the diamond block's, in the same
				// helmet-to-boots order.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.iron helmet.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setHelmet(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(306, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.iron chestplate.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setChestplate(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(307, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.iron leggings.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setLeggings(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(308, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.iron boots.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setBoots(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(309, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				// The chain block sits just below the iron block.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.chain helmet.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setHelmet(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(302, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.chain chestplate.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setChestplate(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(303, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.chain leggings.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setLeggings(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(304, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.chain boots.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setBoots(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(305, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				// The leather block has the lowest ids of the five materials.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.leather helmet.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setHelmet(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(298, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.leather chestplate.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setChestplate(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(299, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.leather leggings.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setLeggings(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(300, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
				// The last wardrobe check. A name that matches none of the checks in this menu
				// does nothing beyond the earlier cancel.
				if (event.getCurrentItem().getItemMeta().getDisplayName()
						.equals(net.Mivebex.LobbySystem.files.MessagesConfig.messages.getString("Extras.wardrobe.items.leather boots.name").replace("&", "§"))) {
					if (player.hasPermission("lobby.extras.wardrobe.*")) {
						player.getInventory()
								.setBoots(new net.Mivebex.LobbySystem.utils.ItemBuilder()
										.createItem(301, 0, 1, event.getCurrentItem().getItemMeta().getDisplayName()));
						event.getView().close();
					} else {
						player.sendMessage(
								net.Mivebex.LobbySystem.files.MessagesConfig.messages
										.getString("Extras.wardrobe.NotBought")
										.replace("&", "§")
										.replace("%PREFIX%", main.prefix));
					}
				}
			}
			return;
		}
		
	}

	/**
	 * Takes the player out of every effect list, so that at most one effect follows them.
	 */
	private void clearEffects(Player player) {
		// The string form must equal the one the effect branches add, since the lists are keyed by
		// UUID string.
		String uuid = player.getUniqueId().toString();
		// Each of the five lists is cleared on its own, so a new effect list added to the menu
		// must also be removed here, or it would stack with other effects.
		net.Mivebex.LobbySystem.utils.LobbyEffects.lavaPopPlayers.remove(uuid);
		net.Mivebex.LobbySystem.utils.LobbyEffects.waterDripPlayers.remove(uuid);
		net.Mivebex.LobbySystem.utils.LobbyEffects.smokePlayers.remove(uuid);
		net.Mivebex.LobbySystem.utils.LobbyEffects.thundercloudPlayers.remove(uuid);
		net.Mivebex.LobbySystem.utils.LobbyEffects.heartPlayers.remove(uuid);
	}
	
}
