/*
 * Registers an item under liquid.steam, launches the server with a mod named Railcraft, then
 * checks that the LiquidRegistry gives a LiquidStack of the same id and damage a viscosity of 160
 * and marks it compressible.
 */
package thermalexpansion.core;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.liquids.LiquidStack;

import org.junit.Test;

import railcraft.common.api.core.items.ItemRegistry;

import unnamed.ur;

/** Railcraft's steam is registered when Railcraft is loaded. */
public class SteamTest {

	@Test
	public void steamIsRegisteredWithRailcraft() throws Exception {

		// The entry is placed before launch so it is present while the mods load.
		ItemRegistry.registerItem("liquid.steam", new ur(20500, 1, 3));
		CoreLaunch.launch(Side.SERVER, null, "thermalexpansion.ThermalExpansion", "Railcraft");
		LiquidStack steam = new LiquidStack(20500, 1000, 3);
		assertEquals(160, LiquidRegistry.getLiquidViscosity(steam));
		assertTrue(LiquidRegistry.isLiquidCompressible(steam));
	}
}
