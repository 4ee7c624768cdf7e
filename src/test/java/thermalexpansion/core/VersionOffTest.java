/*
 * Launches the client with notices off and a non-critical version file, checks that VersionUtils
 * still reads the latest version, and checks that no chat message appears within 200 ticks.
 */
package thermalexpansion.core;

import static org.junit.Assert.*;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.relauncher.Side;

import org.junit.Test;

/** With notices off, a non-critical update is not told. */
public class VersionOffTest {

	@Test
	public void noticesOffHideANonCriticalUpdate() throws Exception {

		CoreLaunch.versionFile("version=2.1.7.0\nminecraft=1.4.7\ncritical=false\n");
		CoreLaunch.launch(Side.CLIENT, "general {\n B:update.notifications=false\n}\n", "thermalexpansion.ThermalExpansion");
		// The version is still fetched with notices off; only the chat message is held back.
		assertEquals("2.1.7.0", thermalexpansion.core.utils.VersionUtils.getLatestVersion());
		Launcher.tick(200);
		assertTrue(Launcher.clientPlayer.chatMessages.isEmpty());
	}
}
