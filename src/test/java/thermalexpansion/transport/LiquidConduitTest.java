/*
 * Launches the client with TransportLoadTest.MODS, builds a crucible at z 0, liquid conduits at z
 * 1 to 3 and a portable tank at z 4, then gives the crucible one amq.be and 24000 MJ. After 40
 * ticks the tank must hold 1000 units of the liquid with id PropsCore.LAVA_ID, so the melt has
 * crossed all three conduits in that time.
 */
package thermalexpansion.transport;

import static org.junit.Assert.assertEquals;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;

import net.minecraftforge.common.ForgeDirection;

import org.junit.Test;

import thermalexpansion.ThermalExpansionFactory;
import thermalexpansion.ThermalExpansionTransport;
import thermalexpansion.core.PropsCore;
import thermalexpansion.factory.tileentity.TileCrucible;
import thermalexpansion.factory.tileentity.TilePortableTank;

import unnamed.amq;
import unnamed.ur;
import unnamed.yc;

/** A line of liquid conduits carries a crucible's lava into a portable tank. */
public class LiquidConduitTest {

	@Test
	public void conduitsCarryLava() throws Exception {

		Launcher.launch(Side.CLIENT, Files.createTempDirectory("config").toFile(), TransportLoadTest.MODS);
		yc world = Launcher.serverWorld;
		Launcher.place(0, 70, 0, ThermalExpansionFactory.crucible);
		for (int z = 1; z <= 3; z++) {
			Launcher.place(0, 70, z, ThermalExpansionTransport.conduitLiquid);
		}
		Launcher.place(0, 70, 4, ThermalExpansionFactory.portableTank);
		TileCrucible crucible = (TileCrucible) world.q(0, 70, 0);
		crucible.a(0, new ur(amq.be));
		// All the energy is given at once, before any tick runs.
		crucible.getPowerProvider().receiveEnergy(24000, ForgeDirection.UP);

		Launcher.tick(40);
		TilePortableTank tank = (TilePortableTank) world.q(0, 70, 4);
		assertEquals(PropsCore.LAVA_ID, tank.tank.getLiquid().itemID);
		// The tank holds 1000 after 40 ticks, the melt of the single item.
		assertEquals(1000, tank.tank.getLiquid().amount);
	}
}
