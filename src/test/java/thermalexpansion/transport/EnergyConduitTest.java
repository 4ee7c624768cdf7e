/*
 * Launches the client with the mods in TransportLoadTest.MODS, places a pulverizer at x 0 and
 * energy conduits at x 1 to 5, and feeds MJ into the conduit at x 5 as an engine would. The checks
 * show the loss along the line, that a receipt below the minimum is dropped, that a broken conduit
 * cuts the machine off, and that the rebuilt line powers the pulverizer through a full job.
 */
package thermalexpansion.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import buildcraft.api.power.IPowerProvider;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;

import net.minecraftforge.common.ForgeDirection;

import org.junit.Test;

import thermalexpansion.ThermalExpansionFactory;
import thermalexpansion.ThermalExpansionTransport;
import thermalexpansion.factory.tileentity.TilePulverizer;
import thermalexpansion.transport.tileentity.TileConduitEnergy;

import unnamed.amq;
import unnamed.ur;
import unnamed.yc;

/** A line of energy conduits carries an engine's MJ to a pulverizer, less the loss. */
public class EnergyConduitTest {

	/** An engine at the line's far end gives MJ to the conduit's provider, as to any receptor. */
	static void engine(float amount) {

		((TileConduitEnergy) Launcher.serverWorld.q(5, 70, 0)).getPowerProvider().receiveEnergy(amount, ForgeDirection.WEST);
	}

	@Test
	public void conduitsRunPulverizer() throws Exception {

		Launcher.launch(Side.CLIENT, Files.createTempDirectory("config").toFile(), TransportLoadTest.MODS);
		yc world = Launcher.serverWorld;
		Launcher.place(0, 70, 0, ThermalExpansionFactory.pulverizer);
		for (int x = 1; x <= 5; x++) {
			Launcher.place(x, 70, 0, ThermalExpansionTransport.conduitEnergy);
		}
		TilePulverizer pulverizer = (TilePulverizer) world.q(0, 70, 0);
		IPowerProvider machine = pulverizer.getPowerProvider();

		engine(20);
		Launcher.tick(1);
		// 20 MJ given arrive as 19 after one tick, so 1 MJ is lost along this line.
		assertEquals(19, machine.getEnergyStored(), 1e-4);

		// Below the minimum, a receipt is dropped; a broken conduit splits the grid.
		engine(0.5f);
		// Removing x 3 leaves x 4 and 5 in a grid with no machine, so the next 20 MJ never reach
		// the pulverizer.
		world.destroyBlock(3, 70, 0);
		engine(20);
		Launcher.tick(2);
		assertEquals(19, machine.getEnergyStored(), 1e-4);

		Launcher.place(3, 70, 0, ThermalExpansionTransport.conduitEnergy);
		pulverizer.a(0, new ur(amq.w));
		// At most 40 rounds of 20 MJ, stopping as soon as slot 1 holds a result.
		for (int i = 0; i < 40 && pulverizer.a(1) == null; i++) {
			engine(20);
			Launcher.tick(1);
		}
		assertTrue(pulverizer.a(1).isItemEqual(new ur(amq.z)));
	}
}
