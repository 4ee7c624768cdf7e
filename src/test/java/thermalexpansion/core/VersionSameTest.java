/*
 * Serves a version file with no critical line, checks that VersionUtils still reads it, and checks
 * that no chat message follows within 200 ticks.
 */
package thermalexpansion.core;

import static org.junit.Assert.*;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.relauncher.Side;

import org.junit.Test;

/** The same version is not told. */
public class VersionSameTest {

	@Test
	public void sameVersionIsNotTold() throws Exception {

		CoreLaunch.versionFile("version=2.1.6.0\nminecraft=1.4.7\n");
		CoreLaunch.launch(Side.CLIENT, null, "thermalexpansion.ThermalExpansion");
		assertEquals("2.1.6.0", thermalexpansion.core.utils.VersionUtils.getLatestVersion());
		Launcher.tick(200);
		assertTrue(Launcher.clientPlayer.chatMessages.isEmpty());
	}
}
