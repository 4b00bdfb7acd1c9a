/*
 * Registers default teleporter menu settings in the shared teleporter config on main and then
 * saves it through main.saveTP(). The defaults cover a menu title, one filler item, and nine
 * numbered warp entries. Each entry has the same seven fields: display name, target warp name,
 * slot, item ID, sub-ID, yaw and pitch.
 */
package net.Mivebex.RegisterEvents;

import net.Mivebex.LobbySystem.main;

public class RegisterTeleporter {
	
	/**
	 * Every value is added as a default. Paths the teleporter file already holds keep their own
	 * values.
	 */
	public static void Register() {
		
		main.tp_config.addDefault("Teleporter.Name", "&bTeleporter");
		
		// The filler's display name is only the "§r" formatting code, with no visible text.
		main.tp_config.addDefault("Warp.Fuellung.Name", "§r");
		// Item IDs and sub-IDs are stored as plain integers under the Item section of each entry.
		main.tp_config.addDefault("Warp.Fuellung.Item.ID", 160);
		main.tp_config.addDefault("Warp.Fuellung.Item.SubID", 7);
		
		//Warp 1
		main.tp_config.addDefault("Warp.1.Name", "§6Spawn");
		// "Name" is the coloured label, while "Warp" is the bare target name. For example, warp 1
		// shows "§6Spawn" and targets "Spawn".
		main.tp_config.addDefault("Warp.1.Warp", "Spawn");
		// The nine default slots are 2, 6, 20, 22, 24, 38, 40, 42 and 4, and no two entries share
		// one.
		main.tp_config.addDefault("Warp.1.Slot", 2);
		main.tp_config.addDefault("Warp.1.Item.ID", 378);
		main.tp_config.addDefault("Warp.1.Item.SubID", 0);
		// Yaw and pitch default to the integer 0 for all nine entries.
		main.tp_config.addDefault("Warp.1.Yaw", 0);
		main.tp_config.addDefault("Warp.1.Pitch", 0);
		
		//Warp 2
		main.tp_config.addDefault("Warp.2.Name", "§bBedWars");
		main.tp_config.addDefault("Warp.2.Warp", "BedWars");
		main.tp_config.addDefault("Warp.2.Slot", 6);
		main.tp_config.addDefault("Warp.2.Item.ID", 355);
		main.tp_config.addDefault("Warp.2.Item.SubID", 0);
		main.tp_config.addDefault("Warp.2.Yaw", 0);
		main.tp_config.addDefault("Warp.2.Pitch", 0);
		
		//Warp 3
		main.tp_config.addDefault("Warp.3.Name", "§aSkyPvP");
		main.tp_config.addDefault("Warp.3.Warp", "SkyPvP");
		main.tp_config.addDefault("Warp.3.Slot", 20);
		main.tp_config.addDefault("Warp.3.Item.ID", 276);
		main.tp_config.addDefault("Warp.3.Item.SubID", 0);
		main.tp_config.addDefault("Warp.3.Yaw", 0);
		main.tp_config.addDefault("Warp.3.Pitch", 0);
		
		//Warp 4
		main.tp_config.addDefault("Warp.4.Name", "§6SkyWars");
		main.tp_config.addDefault("Warp.4.Warp", "SkyWars");
		main.tp_config.addDefault("Warp.4.Slot", 22);
		main.tp_config.addDefault("Warp.4.Item.ID", 2);
		main.tp_config.addDefault("Warp.4.Item.SubID", 0);
		main.tp_config.addDefault("Warp.4.Yaw", 0);
		main.tp_config.addDefault("Warp.4.Pitch", 0);
		
		//Warp 5
		main.tp_config.addDefault("Warp.5.Name", "§cPvP");
		main.tp_config.addDefault("Warp.5.Warp", "PvP");
		main.tp_config.addDefault("Warp.5.Slot", 24);
		main.tp_config.addDefault("Warp.5.Item.ID", 267);
		main.tp_config.addDefault("Warp.5.Item.SubID", 0);
		main.tp_config.addDefault("Warp.5.Yaw", 0);
		main.tp_config.addDefault("Warp.5.Pitch", 0);
		
		//Warp 6
		main.tp_config.addDefault("Warp.6.Name", "§bRun");
		main.tp_config.addDefault("Warp.6.Warp", "Run");
		main.tp_config.addDefault("Warp.6.Slot", 38);
		main.tp_config.addDefault("Warp.6.Item.ID", 373);
		// This is the only default sub-ID above 7. It is stored as the integer 8194, like every
		// other sub-ID.
		main.tp_config.addDefault("Warp.6.Item.SubID", 8194);
		main.tp_config.addDefault("Warp.6.Yaw", 0);
		main.tp_config.addDefault("Warp.6.Pitch", 0);
		
		//Warp 7
		main.tp_config.addDefault("Warp.7.Name", "§eEvent");
		main.tp_config.addDefault("Warp.7.Warp", "Event");
		main.tp_config.addDefault("Warp.7.Slot", 40);
		main.tp_config.addDefault("Warp.7.Item.ID", 257);
		main.tp_config.addDefault("Warp.7.Item.SubID", 0);
		main.tp_config.addDefault("Warp.7.Yaw", 0);
		main.tp_config.addDefault("Warp.7.Pitch", 0);
		
		//Warp 8
		main.tp_config.addDefault("Warp.8.Name", "§9Jumper");
		main.tp_config.addDefault("Warp.8.Warp", "Jumper");
		main.tp_config.addDefault("Warp.8.Slot", 42);
		main.tp_config.addDefault("Warp.8.Item.ID", 35);
		main.tp_config.addDefault("Warp.8.Item.SubID", 5);
		main.tp_config.addDefault("Warp.8.Yaw", 0);
		main.tp_config.addDefault("Warp.8.Pitch", 0);
		
		//Warp 9
		main.tp_config.addDefault("Warp.9.Name", "§bFFA");
		main.tp_config.addDefault("Warp.9.Warp", "FFA");
		// The key numbers do not follow slot order. Warp 9 takes slot 4, which lies between warp
		// 1's slot 2 and warp 2's slot 6.
		main.tp_config.addDefault("Warp.9.Slot", 4);
		main.tp_config.addDefault("Warp.9.Item.ID", 283);
		main.tp_config.addDefault("Warp.9.Item.SubID", 0);
		main.tp_config.addDefault("Warp.9.Yaw", 0);
		main.tp_config.addDefault("Warp.9.Pitch", 0);
		
		// The save runs once, after all nine entries and the filler are added.
		main.saveTP();
		
	}

}
