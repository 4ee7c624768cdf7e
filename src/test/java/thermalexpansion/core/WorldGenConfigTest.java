/*
 * Launches a server with copper generation off, the augmented vanilla ores on and custom iron
 * cluster counts and sizes, then scans the overworld and a second world built on the spot. The
 * first entry of each row returned by CoreLaunch.scan is compared with zero, so it serves as the
 * amount found for that metadata.
 */
package thermalexpansion.core;

import static org.junit.Assert.*;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

import thermalexpansion.ThermalExpansion;

import unnamed.amq;
import unnamed.yc;

/** World generation with copper off and the vanilla iron clusters on. */
public class WorldGenConfigTest {

	@BeforeClass
	public static void start() throws Exception {

		CoreLaunch.launch(Side.SERVER, "world.feature {\n B:ore.copper=false\n B:ore.vanilla.augment=true\n}\nworld.tweak {\n I:ore.iron.numClusters=20\n I:ore.iron.clusterSize=8\n}\n", "thermalexpansion.ThermalExpansion");
	}

	@Test
	public void copperOffAndIronInTheOverworldOnly() {

		int ore = ThermalExpansion.blockOre.cm;
		// Under this config, row 0 of the ore block must be empty in the overworld.
		assertEquals(0, CoreLaunch.scan(Launcher.serverWorld, ore)[0][0]);
		assertTrue(CoreLaunch.scan(Launcher.serverWorld, amq.K.cm)[0][0] > 0);

		// A second world is built just for this scan: amq.K's block must be absent there while
		// metadata 1 of the ore block still appears.
		yc nether = new yc(false, -1, 1L);
		assertEquals(0, CoreLaunch.scan(nether, amq.K.cm)[0][0]);
		assertTrue(CoreLaunch.scan(nether, ore)[1][0] > 0);
	}
}
