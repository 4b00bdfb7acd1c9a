/*
 * Handles clicks in the lobby's extras menus. A click counts only when it lands on an item with
 * meta inside an inventory whose title matches the configured extras name. The click is then
 * cancelled and the item's display name is compared against a long series of fixed and configured
 * labels. A match can open another menu through the ExtrasInv classes, clear the player's
 * inventory and armor, equip a player head or one armor piece, or switch the player's effect by
 * moving their name between the shared collections on main. The "language" config value picks
 * German or English labels for most checks, and premium items also need the Lobby.Premium
 * permission.
 */
package net.Mivebex.Listener;

import net.Mivebex.API.ItemCreateAPI;
import net.Mivebex.Inventare.ExtrasInv;
import net.Mivebex.Inventare.ExtrasInv_Effects;
import net.Mivebex.Inventare.ExtrasInv_Kleidung;
import net.Mivebex.Inventare.ExtrasInv_Kuf6pfe;
import net.Mivebex.LobbySystem.main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Holds no state of its own; every effect choice is written to the static collections on main, and
 * every config value is read again on each click.
 */
public class ExtrasClickListener implements Listener{
       
       /**
        * Runs for every inventory click. The checks after the title match are separate ifs, not an
        * else-if chain, so every label comparison runs on each click, and a display name that
        * matched more than one check would fire each of them in the order written.
        */
       @SuppressWarnings("deprecation")
       @EventHandler
       public void onClick(InventoryClickEvent e) {
              // The cast assumes whoever clicked is a Player, since getWhoClicked only promises a
              // HumanEntity.
              Player p = (Player) e.getWhoClicked();
              // A click on an empty slot returns here, so the display-name reads further down
              // never see a null item.
              if(e.getCurrentItem() == null) {
					return;
              }
              // Items without meta have no display name to compare, so they are ignored as well.
              if(e.getCurrentItem().getItemMeta() == null) {
            	  return;
              }
              // The configured title is stored with & color codes and turned into § codes before
              // comparing, e.g. "&6Extras" becomes "§6Extras". It must then equal the inventory
              // title exactly, colors included. Clicks in any other inventory skip the whole block
              // and are not cancelled.
              if(e.getInventory().getName().equals(main.instance.getConfig().getString("options.Extras.Name").replace("&", "§"))) {
            	
            	  // Cancelling before any label check keeps every item in this menu from being
            	  // taken or moved, even one whose label matches no action below.
            	  e.setCancelled(true);
					// The language value is compared with "DE" exactly. Any other value, including
					// a lowercase "de", takes the English branch.
					if(main.instance.getConfig().getString("language").equals("DE")) {
						// The clear-all button closes the menu, plays the egg-pop sound, empties
						// the inventory, sets the four armor slots to an AIR stack, then calls
						// JoinLeaveListener.JoinItem for the player.
						if("§cAlles entfernen".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
							e.getView().close();
							p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
							
							ItemStack clear = new ItemStack(Material.AIR);
							
							// The main inventory is cleared first. The helmet, chestplate,
							// leggings and boots slots are then each set to the same AIR stack.
							p.getInventory().clear();
							p.getInventory().setHelmet(clear);
							p.getInventory().setChestplate(clear);
							p.getInventory().setLeggings(clear);
							p.getInventory().setBoots(clear);
							
							// JoinItem runs after the clearing, so whatever it gives the player is
							// not wiped out again by this handler.
							JoinLeaveListener.JoinItem(p);
						}
					}else {
						// English form of the clear-all button; only the label differs, the steps
						// are identical.
						if("§cremove all".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
							e.getView().close();
							p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
							
							ItemStack clear = new ItemStack(Material.AIR);
							
							p.getInventory().clear();
							p.getInventory().setHelmet(clear);
							p.getInventory().setChestplate(clear);
							p.getInventory().setLeggings(clear);
							p.getInventory().setBoots(clear);
							
							JoinLeaveListener.JoinItem(p);
						}
						
					}
					
					// The heads button closes the current view and then opens ExtrasInv_Kuf6pfe
					// for the player.
					if(main.instance.getConfig().getString("language").equals("DE")) {
						
						if("§aKöpfe".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
							e.getView().close();
							p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
							ExtrasInv_Kuf6pfe.Extras(p);
						}
						
					} else {
						
						if("§aSkulls".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
							e.getView().close();
							p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
							ExtrasInv_Kuf6pfe.Extras(p);
						}
					}
					
							if(main.instance.getConfig().getString("language").equals("DE")) {
								
								// The wardrobe label is held in a local variable; a match opens
								// ExtrasInv_Kleidung after closing the view.
								String wardrobe = "§6Kleiderschrank";
								
								if(wardrobe.equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
									e.getView().close();
									p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
									ExtrasInv_Kleidung.Extras(p);
								}
								
							} else {
								// English wardrobe label, leading to the same ExtrasInv_Kleidung
								// menu.
								String wardrobe = "§6Wardrobe";
								
								if(wardrobe.equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
									e.getView().close();
									p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
									ExtrasInv_Kleidung.Extras(p);
								}
								
							}
							
							// The Boots and Gadgets labels are the same in both languages, so
							// these two checks sit outside any language branch. They close the
							// menu and send only the not-yet-available message, whose wording
							// follows the language setting.
							if("§bBoots".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
								e.getView().close();
								// These placeholder buttons use the firework sound, while the
								// clear, heads, wardrobe and back buttons use the egg-pop sound.
								p.playSound(p.getLocation(), Sound.FIREWORK_LAUNCH, 1, 1);
								if(main.instance.getConfig().getString("language").equals("DE")) {
									// Every message in this handler is prefixed with main.prefix.
									p.sendMessage(main.prefix + "§5Dieses Feature ist bald verfügbar!");
								} else {
									p.sendMessage(main.prefix + "§5This feature will be available soon!");
								}
							}
							if("§eGadgets".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
								e.getView().close();
								p.playSound(p.getLocation(), Sound.FIREWORK_LAUNCH, 1, 1);
								if(main.instance.getConfig().getString("language").equals("DE")) {
									p.sendMessage(main.prefix + "§5Dieses Feature ist bald verfügbar!");
								} else {
									p.sendMessage(main.prefix + "§5This feature will be available soon!");
								}
							}
							
							
			// The effects button opens ExtrasInv_Effects; its German and English labels differ
			// only in spelling.
			if(main.instance.getConfig().getString("language").equals("DE")) {				
								if("§cEffekte".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
									e.getView().close();
									p.playSound(p.getLocation(), Sound.FIREWORK_LAUNCH, 1, 1);
									ExtrasInv_Effects.Extras(p);
								}
			} else {
				if("§cEffects".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					e.getView().close();
					p.playSound(p.getLocation(), Sound.FIREWORK_LAUNCH, 1, 1);
					ExtrasInv_Effects.Extras(p);
				}
			}
							
							
				// Both back labels are checked no matter what the language setting is. Either one
				// closes the view and reopens the main ExtrasInv menu.
				if("§eZurück".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					e.getView().close();
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
					ExtrasInv.Extras(p);
				}
				
				if("§eback".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					e.getView().close();
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
					ExtrasInv.Extras(p);
				}
							
							// Items labelled "§5Bald verfügbar!" are matched only by that German
							// label, in both language modes. The reply still follows the language
							// setting.
							if("§5Bald verfügbar!".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
									e.getView().close();
									p.playSound(p.getLocation(), Sound.FIREWORK_LAUNCH, 1, 1);
									if(main.instance.getConfig().getString("language").equals("DE")) {
										p.sendMessage(main.prefix + "§5Dieses Feature ist bald verfügbar!");
									} else {
										p.sendMessage(main.prefix + "§5This feature will be available soon!");
									}
								}
			
							//Head
							
							if(main.instance.getConfig().getString("language").equals("DE")) {
								
								// Head items are matched by substring, so any display name that
								// contains the prefix counts. The owner name comes from deleting
								// the prefix, e.g. "§7Kopf von §eSteve" gives "Steve". That name
								// goes to ItemCreateAPI.getHead along with the full display name
								// and 1.
								if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§7Kopf von §e")) {
									if(p.hasPermission("Lobby.Premium")) {
									// The returned head is put straight into the helmet slot,
									// replacing whatever was there; the old helmet is not moved
									// into the inventory.
									p.getInventory().setHelmet(ItemCreateAPI.getHead(e.getCurrentItem().getItemMeta().getDisplayName().replace("§7Kopf von §e", ""), e.getCurrentItem().getItemMeta().getDisplayName(), 1));
									e.getView().close();
									// The name in the confirmation is derived the same way as the
									// one passed to getHead, by stripping the prefix from the
									// clicked item's display name.
									p.sendMessage(main.prefix + "§aDu hast nun den Kopf von §e" + e.getCurrentItem().getItemMeta().getDisplayName().replace("§7Kopf von §e", "") + " §aauf.");
									} else {
										//no perm
										String msg = main.msg_config.getString("Extras.Premium");
										// Without the permission, the Extras.Premium text from
										// msg_config is sent with & codes turned into § codes.
										// Nothing is equipped and the menu stays open.
										msg = msg.replace("&", "§");
										p.sendMessage(main.prefix + msg);
									}
								}
							} else {
								// English heads use "§7Head of §e" as the prefix; the stripping,
								// the helmet slot and the permission rule are the same as in
								// German.
								if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§7Head of §e")) {
									if(p.hasPermission("Lobby.Premium")) {
									// As in German, the head is built from the stripped name and
									// the full label, then set directly as the helmet.
									p.getInventory().setHelmet(ItemCreateAPI.getHead(e.getCurrentItem().getItemMeta().getDisplayName().replace("§7Head of §e", ""), e.getCurrentItem().getItemMeta().getDisplayName(), 1));
									e.getView().close();
									p.sendMessage(main.prefix + "§aYou have the head of §e" + e.getCurrentItem().getItemMeta().getDisplayName().replace("§7Head of §e", "") + " §anow.");
									} else {
										//no perm
										String msg = main.msg_config.getString("Extras.Premium");
										msg = msg.replace("&", "§");
										// Same premium refusal as the German branch; msg_config
										// holds a single message for both languages.
										p.sendMessage(main.prefix + msg);
									}
								}
							}
							
			
			
			//Effects
			
			if(main.effects_config.getString("Effect.1.Name").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				// Effect entries compare the clicked display name with Effect.N.Name from
				// effects_config exactly as read, while the confirmation below turns & into §
				// before showing the name. Each of the five entries adds the player to its own
				// collection on main: 1 fire, 2 water, 3 smoke, 4 angry, 5 heart.
				if(p.hasPermission("Lobby.Premium")) {
					// removeAlleEffects runs before the add, so a new choice replaces the old one.
					// Picking the same effect again removes the name and adds it back, leaving a
					// single entry.
					removeAlleEffects(p);
					// Players are tracked in these collections by name string, not by Player
					// object.
					main.Effects_fire.add(p.getName());
					// A granted effect closes the menu, while a refused one leaves it open.
					e.getView().close();
					
					if(main.instance.getConfig().getString("language").equals("DE")) {
						p.sendMessage(main.prefix + "§eDu hast nun den Effekt §6" + main.effects_config.getString("Effect.1.Name").replace("&", "§") + "§e.");
					} else {
						p.sendMessage(main.prefix + "§eYou have now the effect §6" + main.effects_config.getString("Effect.1.Name").replace("&", "§") + "§e.");
					}
					
				} else {
					//no perm
					String msg = main.msg_config.getString("Extras.Premium");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix + msg);
				}
			}
			// Entry 2 follows the same remove-then-add steps, but records the name in
			// Effects_water.
			if(main.effects_config.getString("Effect.2.Name").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				if(p.hasPermission("Lobby.Premium")) {
					removeAlleEffects(p);
					main.Effects_water.add(p.getName());
					e.getView().close();
					
					if(main.instance.getConfig().getString("language").equals("DE")) {
						p.sendMessage(main.prefix + "§eDu hast nun den Effekt §6" + main.effects_config.getString("Effect.2.Name").replace("&", "§") + "§e.");
					} else {
						p.sendMessage(main.prefix + "§eYou have now the effect §6" + main.effects_config.getString("Effect.2.Name").replace("&", "§") + "§e.");
					}
					
				} else {
					//no perm
					String msg = main.msg_config.getString("Extras.Premium");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix + msg);
				}
			}
			// Entry 3 records the name in Effects_smoke after clearing the other four collections.
			if(main.effects_config.getString("Effect.3.Name").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				if(p.hasPermission("Lobby.Premium")) {
					removeAlleEffects(p);
					main.Effects_smoke.add(p.getName());
					e.getView().close();
					
					if(main.instance.getConfig().getString("language").equals("DE")) {
						p.sendMessage(main.prefix + "§eDu hast nun den Effekt §6" + main.effects_config.getString("Effect.3.Name").replace("&", "§") + "§e.");
					} else {
						p.sendMessage(main.prefix + "§eYou have now the effect §6" + main.effects_config.getString("Effect.3.Name").replace("&", "§") + "§e.");
					}
					
				} else {
					//no perm
					String msg = main.msg_config.getString("Extras.Premium");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix + msg);
				}
			}
			// Entry 4 records the name in Effects_angry.
			if(main.effects_config.getString("Effect.4.Name").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				if(p.hasPermission("Lobby.Premium")) {
					removeAlleEffects(p);
					main.Effects_angry.add(p.getName());
					e.getView().close();
					
					if(main.instance.getConfig().getString("language").equals("DE")) {
						p.sendMessage(main.prefix + "§eDu hast nun den Effekt §6" + main.effects_config.getString("Effect.4.Name").replace("&", "§") + "§e.");
					} else {
						p.sendMessage(main.prefix + "§eYou have now the effect §6" + main.effects_config.getString("Effect.4.Name").replace("&", "§") + "§e.");
					}
					
				} else {
					//no perm
					String msg = main.msg_config.getString("Extras.Premium");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix + msg);
				}
			}
			// Entry 5 records the name in Effects_heart. With this entry, each of the five
			// collections cleared by removeAlleEffects has exactly one menu entry that adds to it.
			if(main.effects_config.getString("Effect.5.Name").equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				if(p.hasPermission("Lobby.Premium")) {
					removeAlleEffects(p);
					main.Effects_heart.add(p.getName());
					e.getView().close();
					
					if(main.instance.getConfig().getString("language").equals("DE")) {
						p.sendMessage(main.prefix + "§eDu hast nun den Effekt §6" + main.effects_config.getString("Effect.5.Name").replace("&", "§") + "§e.");
					} else {
						p.sendMessage(main.prefix + "§eYou have now the effect §6" + main.effects_config.getString("Effect.5.Name").replace("&", "§") + "§e.");
					}
					
				} else {
					//no perm
					String msg = main.msg_config.getString("Extras.Premium");
					msg = msg.replace("&", "§");
					p.sendMessage(main.prefix + msg);
				}
			}
			
			
			//Kleiderschrank
			
			
			if(main.instance.getConfig().getString("language").equals("DE")) {
				
				// Each German wardrobe match builds a new item through ItemCreateAPI.create with a
				// numeric id, 0, 1 and a display name. That item goes straight into one armor
				// slot, replacing what was there. Unlike the head and effect buttons, a granted
				// piece does not close the menu.
				if("§bDiamant Helm".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						// The stack from ItemCreateAPI.create is wrapped in the ItemStack copy
						// constructor before it is equipped.
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(310, 0, 1, "§3Diamant Helm"));
						p.getInventory().setHelmet(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun den §bDiamant Helm §eauf!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// Chestplates go to the chestplate slot only. Each slot is set independently, so
				// pieces of different materials can be worn together, e.g. a diamond helmet with
				// gold boots.
				if("§bDiamant Brustplatte".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(311, 0, 1, "§3Diamant Brustplatte"));
						p.getInventory().setChestplate(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §bDiamant Brustplatte §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// Leggings are written with setLeggings; the other three slots stay as they were.
				if("§bDiamant Hose".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(312, 0, 1, "§3Diamant Hose"));
						p.getInventory().setLeggings(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §bDiamant Hose §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// Boots complete the diamond group, whose four pieces use ids 310 to 313 in
				// helmet, chestplate, leggings, boots order.
				if("§bDiamant Schuhe".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(313, 0, 1, "§3Diamant Schuhe"));
						p.getInventory().setBoots(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §bDiamant Schuhe §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// The gold group repeats the pattern with ids 314 to 317 in the same slot order.
				if("§6Gold Helm".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(314, 0, 1, "§3Gold Helm"));
						p.getInventory().setHelmet(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun den §6Gold Helm §eauf!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§6Gold Brustplatte".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(315, 0, 1, "§3Gold Brustplatte"));
						p.getInventory().setChestplate(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §6Gold Brustplatte §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§6Gold Hose".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(316, 0, 1, "§3Gold Hose"));
						p.getInventory().setLeggings(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §6Gold Hose §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§6Gold Schuhe".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(317, 0, 1, "§3Gold Schuhe"));
						p.getInventory().setBoots(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §6Gold Schuhe §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// The iron group uses ids 306 to 309, and its created items keep the same §7 label
				// that the menu button shows.
				if("§7Eisen Helm".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(306, 0, 1, "§7Eisen Helm"));
						p.getInventory().setHelmet(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun den §7Eisen Helm §eauf!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§7Eisen Brustplatte".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(307, 0, 1, "§7Eisen Brustplatte"));
						p.getInventory().setChestplate(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §7Eisen Brustplatte §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§7Eisen Hose".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(308, 0, 1, "§7Eisen Hose"));
						p.getInventory().setLeggings(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §7Eisen Hose §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§7Eisen Schuhe".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(309, 0, 1, "§7Eisen Schuhe"));
						p.getInventory().setBoots(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §7Eisen Schuhe §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// The Ketten group uses ids 302 to 305, again helmet first and boots last.
				if("§7Ketten Helm".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(302, 0, 1, "§7Ketten Helm"));
						p.getInventory().setHelmet(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun den §7Ketten Helm §eauf!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§7Ketten Brustplatte".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(303, 0, 1, "§7Ketten Brustplatte"));
						p.getInventory().setChestplate(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §7Ketten Brustplatte §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§7Ketten Hose".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(304, 0, 1, "§7Ketten Hose"));
						p.getInventory().setLeggings(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §7Ketten Hose §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§7Ketten Schuhe".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(305, 0, 1, "§7Ketten Schuhe"));
						p.getInventory().setBoots(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §7Ketten Schuhe §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// The Leder group uses ids 298 to 301. Across the four groups the ids come in
				// blocks of four, always ordered helmet, chestplate, leggings, boots.
				if("§8Leder Helm".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(298, 0, 1, "§8Leder Helm"));
						p.getInventory().setHelmet(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun den §8Leder Helm §eauf!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§8Leder Brustplatte".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(299, 0, 1, "§8Leder Brustplatte"));
						p.getInventory().setChestplate(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §8Leder Brustplatte §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§8Leder Hose".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(300, 0, 1, "§8Leder Hose"));
						p.getInventory().setLeggings(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §8Leder Hose §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// This is the last German wardrobe check; a click whose label matched nothing
				// above ends here with only the cancel applied.
				if("§8Leder Schuhe".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(301, 0, 1, "§8Leder Schuhe"));
						p.getInventory().setBoots(ruestung);
						p.sendMessage(main.prefix + "§eDu hast nun die §8Leder Schuhe §ean!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
			} else {
				
				//English
				
				if("§bDiamand helmet".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					// The English wardrobe labels map to the same ids and slots as the German
					// ones, e.g. "§bDiamand helmet" creates id 310 in the helmet slot, just as
					// "§bDiamant Helm" does.
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(310, 0, 1, "§3Diamand helmet"));
						p.getInventory().setHelmet(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §bDiamand helmet §eon your head!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// The English diamond chestplate creates id 311 and sets the chestplate slot.
				if("§bDiamand chestplate".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(311, 0, 1, "§3Diamand chestplate"));
						p.getInventory().setChestplate(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §bDiamand chestplate §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// The English diamond leggings create id 312.
				if("§bDiamand leggings".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(312, 0, 1, "§bDiamand leggings"));
						p.getInventory().setLeggings(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §bDiamand leggings §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// The English diamond boots create id 313.
				if("§bDiamand boots".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(313, 0, 1, "§bDiamand boots"));
						p.getInventory().setBoots(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §bDiamand boots §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// The English gold group runs through ids 314 to 317 and the same four slots.
				if("§6Gold helmet".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(314, 0, 1, "§3Gold helmet"));
						p.getInventory().setHelmet(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §6Gold helmet §eon your head!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§6Gold chestplate".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(315, 0, 1, "§3Gold chestplate"));
						p.getInventory().setChestplate(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §6Gold chestplate §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§6Gold leggings".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(316, 0, 1, "§3Gold leggings"));
						p.getInventory().setLeggings(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §6Gold leggings §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§6Gold boots".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(317, 0, 1, "§3Gold boots"));
						p.getInventory().setBoots(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §6Gold boots §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// The English iron group uses ids 306 to 309.
				if("§7Iron helmet".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(306, 0, 1, "§7Iron helmet"));
						p.getInventory().setHelmet(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §7Iron helmet §eon your head!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§7Iron chestplate".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(307, 0, 1, "§7Iron chestplate"));
						p.getInventory().setChestplate(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §7Iron chestplate §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§7Iron leggings".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(308, 0, 1, "§7Iron leggings"));
						p.getInventory().setLeggings(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §7Iron leggings §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§7Iron boots".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(309, 0, 1, "§7Iron boots"));
						p.getInventory().setBoots(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §7Iron boots §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// The English chainmail group uses ids 302 to 305, matching the German Ketten
				// group.
				if("§7Chainmail helmet".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(302, 0, 1, "§7Chainmail helmet"));
						p.getInventory().setHelmet(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §7Chainmail helmet §eon your head!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§7Chainmail chestplate".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(303, 0, 1, "§7Chainmail chestplate"));
						p.getInventory().setChestplate(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §7Chainmail chestplate §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§7Chainmail leggings".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(304, 0, 1, "§7Chainmail leggings"));
						p.getInventory().setLeggings(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §7Chainmail leggings §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§7Chainmail boots".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(305, 0, 1, "§7Chainmail boots"));
						p.getInventory().setBoots(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §7Chainmail boots §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// The English leather group uses ids 298 to 301, matching the German Leder group.
				if("§8Leather helmet".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(298, 0, 1, "§8Leather helmet"));
						p.getInventory().setHelmet(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §8Leather helmet §eon your head");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§8Leather chestplate".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(299, 0, 1, "§8Leather chestplate"));
						p.getInventory().setChestplate(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §8Leather chestplate §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				if("§8Leather leggings".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(300, 0, 1, "§8Leather leggings"));
						p.getInventory().setLeggings(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §8Leather leggings §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
				
				// This is the last check in the handler; as in the other wardrobe checks, a
				// refusal sends only the Extras.Premium message.
				if("§8Leather boots".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
					if(p.hasPermission("Lobby.Premium")) {
						ItemStack ruestung = new ItemStack(ItemCreateAPI.create(301, 0, 1, "§8Leather boots"));
						p.getInventory().setBoots(ruestung);
						p.sendMessage(main.prefix + "§eYou now have the §8Leather boots §eon!");
					} else {
						//no perm
						String msg = main.msg_config.getString("Extras.Premium");
						msg = msg.replace("&", "§");
						p.sendMessage(main.prefix + msg);
					}
				}
			}
			
			
							
                     }
              
       }
       
       /**
        * Removes the player's name from all five effect collections on main. It is called before
        * each effect is added; for a player in none of them it changes nothing.
        */
       public void removeAlleEffects(Player p) {
    	   main.Effects_angry.remove(p.getName());
    	   main.Effects_heart.remove(p.getName());
    	   main.Effects_fire.remove(p.getName());
    	   main.Effects_smoke.remove(p.getName());
    	   main.Effects_water.remove(p.getName());
       }
       
}
