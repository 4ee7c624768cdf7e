/*
 * Writes a version file naming a newer, non-critical version and launches the client once for both
 * tests. One test checks the notice appears a single time in chat within 400 ticks; the other
 * checks that ProxyCore's isOp accepts a player whose bR field reads PlayerOne.
 */
package thermalexpansion.core;

import static org.junit.Assert.*;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.qx;

/** A newer version is told once; and the single-player op check. */
public class VersionNoticeTest {

	@BeforeClass
	public static void start() throws Exception {

		CoreLaunch.versionFile("version=2.1.7.0\nminecraft=1.4.7\ncritical=false\n");
		CoreLaunch.launch(Side.CLIENT, null, "thermalexpansion.ThermalExpansion");
	}

	@Test
	public void newerVersionIsToldOnce() throws Exception {

		Launcher.tick(400);
		List<String> chat = Launcher.clientPlayer.chatMessages;
		assertEquals(1, chat.size());
		assertTrue(chat.get(0).contains("2.1.7.0"));
	}

	@Test
	public void singlePlayerOpsPlayerOne() {

		qx player = new qx(Launcher.serverWorld);
		// The name is built at runtime, so it is a distinct String object and the check must
		// compare by equals, not identity.
		player.bR = new StringBuilder("Player").append("One").toString();
		assertTrue(new ProxyCore().isOp(player));
	}
}
