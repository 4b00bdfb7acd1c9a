/*
 * Registers default entries for the Kopf and effects configs, then writes the Haustiere and
 * kleidung config files with headers set and defaults copied in.
 */
package net.Mivebex.RegisterEvents;

import java.io.IOException;

import net.Mivebex.LobbySystem.main;

public class RegisterExtras {

	public static void RegisterSkull() {
		// Fifteen defaults, numbered Kopf.1 to Kopf.15, each hold only a name; saveKopf is called
		// once after all of them are added.
		main.kopf_config.addDefault("Kopf.1.Name", "ExamplePlayer");
		main.kopf_config.addDefault("Kopf.2.Name", "GommeHD");
		main.kopf_config.addDefault("Kopf.3.Name", "Paluten");
		main.kopf_config.addDefault("Kopf.4.Name", "rewinside");
		main.kopf_config.addDefault("Kopf.5.Name", "KillaCrafter");
		main.kopf_config.addDefault("Kopf.6.Name", "izzi");
		main.kopf_config.addDefault("Kopf.7.Name", "AviveHD");
		main.kopf_config.addDefault("Kopf.8.Name", "GermanLetsPlay");
		main.kopf_config.addDefault("Kopf.9.Name", "Petrit");
		main.kopf_config.addDefault("Kopf.10.Name", "SturmwaffelHD");
		main.kopf_config.addDefault("Kopf.11.Name", "ungespielt");
		main.kopf_config.addDefault("Kopf.12.Name", "DnerTV");
		main.kopf_config.addDefault("Kopf.13.Name", "LordZombey");
		main.kopf_config.addDefault("Kopf.14.Name", "MCExpertDE");
		main.kopf_config.addDefault("Kopf.15.Name", "byStegi");
		main.saveKopf();
	}
	
	public static void RegisterEffects() {
		// The five effect names already carry section-sign colour codes rather than ampersand
		// codes.
		main.effects_config.addDefault("Effect.1.Name", "§cFire");
		main.effects_config.addDefault("Effect.2.Name", "§bWater");
		main.effects_config.addDefault("Effect.3.Name", "§7Smoke");
		main.effects_config.addDefault("Effect.4.Name", "§eAngry");
		main.effects_config.addDefault("Effect.5.Name", "§4Herzen");
		main.saveEffects();
	}
	
	public static void Register() {
		main.Haustiere_config.options().header("---");
		main.kleidung_config.options().header("---");
		// Defaults are copied into the values before saving, so the written file contains them
		// alongside any existing entries.
		main.Haustiere_config.options().copyDefaults(true);
		try {
			main.Haustiere_config.save(main.Haustiere);
		} catch (IOException e) {
			// A failed save is only printed; the method returns normally, and the next file is
			// still saved.
			e.printStackTrace();
		}
		main.kleidung_config.options().copyDefaults(true);
		try {
			main.kleidung_config.save(main.kleidung);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
