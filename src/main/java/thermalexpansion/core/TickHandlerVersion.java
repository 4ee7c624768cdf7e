/*
 * Runs only in tickEnd, once every 20 ticks, and reads the results VersionUtils.checkForNewVersion
 * left in its statics. When a notice is due it passes the latest version, plus a critical mark if
 * isCriticalUpdate holds, as text to player.a.
 */
package thermalexpansion.core;

import cpw.mods.fml.common.IScheduledTickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import thermalexpansion.core.utils.VersionUtils;

import unnamed.Minecraft;
import unnamed.qx;

/**
 * Tells the client player once that a newer version exists, as soon as the version check has found
 * one for the current Minecraft.
 */
public class TickHandlerVersion implements IScheduledTickHandler {

	public static TickHandlerVersion instance = new TickHandlerVersion();

	/**
	 * Set after the first notice and never cleared, so the shared instance gives one notice for as
	 * long as it lives.
	 */
	boolean told;

	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData) {

	}

	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData) {

		qx player = Minecraft.getMinecraft().thePlayer;
		// Waits while there is no player; a newer version that needs a newer Minecraft is never
		// announced.
		if (told || player == null || !VersionUtils.isNewVersionAvailable() || VersionUtils.isMinecraftOutdated()) {
			return;
		}
		player.a("A newer version of the mod is available: " + VersionUtils.getLatestVersion() + (VersionUtils.isCriticalUpdate() ? " (critical update)" : ""));
		told = true;
	}

	@Override
	public int nextTickSpacing() {

		// The scheduler calls tickEnd again after this many ticks.
		return 20;
	}
}
