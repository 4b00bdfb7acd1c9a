/*
 * Fetches a fixed URL, reads the whole response as UTF-8 text and, unless the body is exactly
 * "true", broadcasts a red notice fourteen times and then shuts the Bukkit server down. The check
 * entry point only prints I/O failures, so a request that cannot be made leaves the server
 * running.
 */
package net.Mivebex.LobbySystem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.apache.commons.io.IOUtils;
import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class LicenseCheck {

	public static void check(Plugin p){
		try {
			URL url = new URL("https://license.example/?key=LICENSE-KEY");

			readLicense(url);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Any answer other than "true" shuts the server down
	public static void readLicense(URL url) throws IOException{
		BufferedReader reader = null;
		// The capacity is only a starting size; the builder grows if the body is longer.
		StringBuilder stringBuilder = new StringBuilder(128_000);

		try {
			reader = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
			char[] buffer = new char[5000];
			int bytesread;
			// read fills up to 5000 chars and returns how many, or -1 at end of stream; only that
			// count is appended, so old buffer contents never get in.
			while ((bytesread = reader.read(buffer)) != -1) {
				stringBuilder.append(buffer, 0, bytesread);
			}
		} finally {
			// Runs even when reading throws; reader is still null if openStream failed, which
			// closeQuietly accepts.
			IOUtils.closeQuietly(reader);
		}
		// The match is exact and case-sensitive, so "TRUE" or "true" with a trailing newline also
		// leads to shutdown.
		if(!stringBuilder.toString().equals("true")){
			Bukkit.broadcastMessage("§cLobbySystem Beta has been deactivated!");
			Bukkit.broadcastMessage("§cLobbySystem Beta has been deactivated!");
			Bukkit.broadcastMessage("§cLobbySystem Beta has been deactivated!");
			Bukkit.broadcastMessage("§cLobbySystem Beta has been deactivated!");
			Bukkit.broadcastMessage("§cLobbySystem Beta has been deactivated!");
			Bukkit.broadcastMessage("§cLobbySystem Beta has been deactivated!");
			Bukkit.broadcastMessage("§cLobbySystem Beta has been deactivated!");
			Bukkit.broadcastMessage("§cLobbySystem Beta has been deactivated!");
			Bukkit.broadcastMessage("§cLobbySystem Beta has been deactivated!");
			Bukkit.broadcastMessage("§cLobbySystem Beta has been deactivated!");
			Bukkit.broadcastMessage("§cLobbySystem Beta has been deactivated!");
			Bukkit.broadcastMessage("§cLobbySystem Beta has been deactivated!");
			Bukkit.broadcastMessage("§cLobbySystem Beta has been deactivated!");
			Bukkit.broadcastMessage("§cLobbySystem Beta has been deactivated!");
			// The broadcasts run first so players see the notice before the server stops.
			Bukkit.shutdown();
		}
	}

}
