/*
 * Registers an item under liquid.steam but launches without Railcraft, then checks the default
 * world generation and that the LiquidRegistry did not take steam. For each of five ore metadata,
 * scan must report some blocks, with the lowest and highest heights inside that ore's bounds from
 * PropsCore.
 */
package thermalexpansion.core;

import static org.junit.Assert.*;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.liquids.LiquidStack;

import org.junit.BeforeClass;
import org.junit.Test;

import railcraft.common.api.core.items.ItemRegistry;

import thermalexpansion.ThermalExpansion;

import unnamed.ur;

/** World generation with the default config; the liquid registry without Railcraft. */
public class WorldGenTest {

	@BeforeClass
	public static void start() throws Exception {

		ItemRegistry.registerItem("liquid.steam", new ur(20500, 1, 3));
		CoreLaunch.launch(Side.SERVER, null, "thermalexpansion.ThermalExpansion");
	}

	@Test
	public void newChunksHoldEveryOreWithinItsClusterHeights() {

		int[][] found = CoreLaunch.scan(Launcher.serverWorld, ThermalExpansion.blockOre.cm);
		int[] lo = PropsCore.oreLowerBound, hi = PropsCore.oreUpperBound;
		// silver and lead clusters hold both ores
		int mixedLo = Math.min(lo[2], lo[3]), mixedHi = Math.max(hi[2], hi[3]);
		// Rows 2 and 3 share one range, the union of their own: bounds of 5 to 30 and 10 to 40
		// would give 5 to 40 for both.
		int[][] bounds = { { lo[0], hi[0] }, { lo[1], hi[1] }, { mixedLo, mixedHi }, { mixedLo, mixedHi }, { lo[4], hi[4] } };
		for (int meta = 0; meta < 5; meta++) {
			assertTrue("ore " + meta, found[meta][0] > 0);
			assertTrue("ore " + meta + " low", found[meta][1] >= bounds[meta][0]);
			// The lower bound is inclusive and the upper bound exclusive.
			assertTrue("ore " + meta + " high", found[meta][2] < bounds[meta][1]);
		}
	}

	@Test
	public void steamNeedsRailcraft() {

		// Without the Railcraft mod, the item registry entry alone does not register the liquid.
		assertFalse(LiquidRegistry.liquidRegistered(new LiquidStack(20500, 1000, 3)));
	}
}
