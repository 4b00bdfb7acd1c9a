package net.Mivebex.LobbySystem.util;

/**
 * Declares no members; the license request lives in net.Mivebex.LobbySystem.LicenseCheck.
 */
public class LicenseCheck {

}
