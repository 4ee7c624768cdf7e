/*
 * Launches a server with the core and factory mods and runs item machines through run, which
 * places a machine, fills its first slots and powers it in 40 MJ steps with a tick after each,
 * then two more ticks. The pulverizer test covers output into a neighbouring chest, a redstone
 * stop, an unfinished job and saving; the others check furnace, sawmill and smelter outputs, a
 * wrench turn, and the gate triggers read through ActionManager.
 */
package thermalexpansion.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static thermalexpansion.ThermalExpansionFactory.*;

import buildcraft.api.gates.ActionManager;
import buildcraft.api.gates.Trigger;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraftforge.common.ForgeDirection;

import org.junit.BeforeClass;
import org.junit.Test;

import thermalexpansion.ThermalExpansion;
import thermalexpansion.factory.tileentity.TileMachineRoot;
import thermalexpansion.factory.tileentity.TilePulverizer;

import unnamed.TileEntityChest;
import unnamed.amq;
import unnamed.any;
import unnamed.bq;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

/** Item machines, the wrench, the gate triggers. */
public class MachinesTest {

	/**
	 * Set once in start; all tests share this world, so each uses its own x.
	 */
	static yc world;

	@BeforeClass
	public static void start() throws Exception {

		Launcher.launch(Side.SERVER, Files.createTempDirectory("config").toFile(), "thermalexpansion.ThermalExpansion", "thermalexpansion.ThermalExpansionFactory");
		world = Launcher.serverWorld;
	}

	/** Places a machine at x, puts the inputs in its first slots and feeds it mj, 40 a tick, as an engine would. */
	static TileMachineRoot run(int x, ur machine, int mj, ur... inputs) {

		Launcher.place(x, 64, 0, machine);
		TileMachineRoot tile = (TileMachineRoot) world.q(x, 64, 0);
		for (int i = 0; i < inputs.length; i++) {
			tile.a(i, inputs[i]);
		}
		// mj is fed in steps of at most 40, one tick each: 4000 takes 100 ticks, and 399 takes ten
		// ticks with 39 in the last.
		for (; mj > 0; mj -= 40) {
			tile.getPowerProvider().receiveEnergy(Math.min(40, mj), ForgeDirection.UP);
			Launcher.tick(1);
		}
		// Two extra ticks let the last job finish and its output move before the caller looks.
		Launcher.tick(2);
		return tile;
	}

	@Test
	public void pulverizerMakesIronDust() {

		// 10 of amq.K give 20 of dustIron, two per item, and no energy is left stored.
		TileMachineRoot tile = run(0, pulverizer, 4000, new ur(amq.K, 10));
		assertTrue(tile.a(0) == null && tile.a(1).isItemEqual(ThermalExpansion.dustIron) && tile.a(1).a == 20);
		assertEquals(0, tile.getPowerProvider().getEnergyStored(), 0);

		// With a chest beside it at 11, the output goes into the chest instead of staying in slot
		// 1.
		world.setBlockAndMetadataWithNotify(11, 64, 0, Block.chest.cm, 0);
		tile = run(10, pulverizer, 4000, new ur(amq.K, 10));
		ur chest = ((TileEntityChest) world.q(11, 64, 0)).a(0);
		assertTrue(tile.a(1) == null && chest.isItemEqual(ThermalExpansion.dustIron) && chest.a == 20);

		// Every slot of the chest below at 70, 63 is filled, so the output must go to the other
		// chest at 71.
		world.setBlockAndMetadataWithNotify(70, 63, 0, Block.chest.cm, 0);
		TileEntityChest full = (TileEntityChest) world.q(70, 63, 0);
		for (int i = 0; i < full.k_(); i++) {
			full.a(i, new ur(amq.z, 64));
		}
		world.setBlockAndMetadataWithNotify(71, 64, 0, Block.chest.cm, 0);
		tile = run(70, pulverizer, 4000, new ur(amq.K, 10));
		chest = ((TileEntityChest) world.q(71, 64, 0)).a(0);
		assertTrue(tile.a(1) == null && chest.isItemEqual(ThermalExpansion.dustIron) && chest.a == 20);

		// A powered torch above stops the machine, so all 10 inputs remain.
		world.setBlockAndMetadataWithNotify(20, 65, 0, Block.torchRedstoneActive.cm, 0);
		assertEquals(10, run(20, pulverizer, 4000, new ur(amq.K, 10)).a(0).a);

		// 4000 MJ did ten jobs, so each costs 400; 399 is one short, so all ten inputs remain and
		// the 399 stays stored, which must survive into the new tile.
		tile = run(30, pulverizer, 399, new ur(amq.K, 10));
		assertEquals(10, tile.a(0).a);
		bq data = new bq();
		tile.b(data);
		TileMachineRoot loaded = new TilePulverizer();
		loaded.a(data);
		assertEquals(10, loaded.a(0).a);
		assertEquals(399, loaded.getPowerProvider().getEnergyStored(), 0);
	}

	@Test
	public void furnaceSawmillSmelter() {

		assertTrue(run(40, furnace, 40, new ur(up.aq)).a(1).isItemEqual(new ur(up.ar)));
		assertTrue(run(42, furnace, 80, ThermalExpansion.oreCopper.l()).a(1).isItemEqual(ThermalExpansion.ingotCopper));
		ur planks = run(44, sawmill, 80, new ur(amq.M)).a(1);
		// One of amq.M gives 6 planks.
		assertTrue(planks.isItemEqual(new ur(Block.planks)) && planks.a == 6);
		ur dust = ThermalExpansion.dustIron.l();
		dust.a = 2;
		assertEquals(2, run(46, smelter, 80, dust.l(), new ur(amq.H)).a(2).a);
		// The two inputs in either slot order give the same 2 results.
		assertEquals(2, run(48, smelter, 80, new ur(amq.H), dust).a(2).a);
	}

	@Test
	public void wrenchTurnsMachine() {

		Launcher.place(50, 64, 0, smelter);
		TileMachineRoot tile = (TileMachineRoot) world.q(50, 64, 0);
		int facing = tile.getFacing();
		// onItemUse must return true, and one use must change the machine's facing.
		assertTrue(ThermalExpansion.itemWrench.onItemUse(ThermalExpansion.wrench, Launcher.serverPlayer, world, 50, 64, 0, 1));
		assertNotEquals(facing, tile.getFacing());
	}

	/** The gate's trigger of that description, asked about the tile. */
	static boolean active(any tile, String description) {

		// Triggers are found by description among those for blockMachine and the tile; an unknown
		// description fails with that description as message.
		for (Trigger trigger : ActionManager.getNeighborTriggers(blockMachine, tile)) {
			if (trigger.getDescription().equals(description)) {
				return trigger.isTriggerActive(tile, null);
			}
		}
		throw new AssertionError(description);
	}

	@Test
	public void energyTriggers() {

		Launcher.place(60, 64, 0, furnace);
		TileMachineRoot tile = (TileMachineRoot) world.q(60, 64, 0);
		assertTrue(active(tile, "No Energy") && !active(tile, "Energy Stored"));
		tile.getPowerProvider().receiveEnergy(10, ForgeDirection.UP);
		assertTrue(!active(tile, "No Energy") && active(tile, "Energy Stored") && !active(tile, "Full Energy"));
		tile.getPowerProvider().receiveEnergy(1000000, ForgeDirection.UP);
		// A million MJ is expected to exceed what the furnace can store, so it reports Full
		// Energy.
		assertTrue(active(tile, "Full Energy"));
	}
}
