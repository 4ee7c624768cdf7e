/*
 * Launches a server with the core and factory mods, places machines along x at height 64, feeds
 * them liquid, items and energy directly and advances the world with Launcher.tick. held reads the
 * first tank of any tank container from the UP side, so the same check works on machines and
 * portable tanks. turtle builds an ITurtleAccess backed by the caller's array to drive the
 * upgrades with ids 200 and 201. All tests share one world, so each keeps to its own x range to
 * keep machines from touching.
 */
package thermalexpansion.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static thermalexpansion.ThermalExpansionFactory.*;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.relauncher.Side;

import dan200.turtle.api.ITurtleAccess;
import dan200.turtle.api.TurtleAPI;

import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.liquids.ITankContainer;
import net.minecraftforge.liquids.LiquidStack;

import org.junit.BeforeClass;
import org.junit.Test;

import thermalexpansion.factory.tileentity.TileMachineRoot;
import thermalexpansion.factory.tileentity.TileRockGen;
import thermalexpansion.factory.tileentity.TileWaterGen;

import unnamed.amq;
import unnamed.bq;
import unnamed.ur;
import unnamed.yc;

/** Liquid machines, the portable tank, the turtle upgrades. */
public class LiquidMachinesTest {

	/**
	 * Set once in start and shared by every helper and test.
	 */
	static yc world;

	@BeforeClass
	public static void start() throws Exception {

		Launcher.launch(Side.SERVER, Files.createTempDirectory("config").toFile(), "thermalexpansion.ThermalExpansion", "thermalexpansion.ThermalExpansionFactory");
		world = Launcher.serverWorld;
	}

	static TileMachineRoot place(int x, ur machine) {

		Launcher.place(x, 64, 0, machine);
		// Throws ClassCastException if the placed stack did not make a TileMachineRoot.
		return (TileMachineRoot) world.q(x, 64, 0);
	}

	/** The liquid held by the tank container at x, or null. */
	static LiquidStack held(int x) {

		// Reads tank 0 as seen from UP; a container with no tanks would throw, and an empty tank
		// gives null, which the tests rely on.
		return ((ITankContainer) world.q(x, 64, 0)).getTanks(ForgeDirection.UP)[0].getLiquid();
	}

	static LiquidStack liquid(int id, int amount) {

		// Tests pair an amount of 0 with isLiquidEqual, which ignores the amount, to check only
		// the kind.
		return new LiquidStack(id, amount);
	}

	@Test
	public void crucibleMeltsIntoPortableTank() {

		TileMachineRoot tile = place(0, crucible);
		tile.a(0, new ur(amq.z, 4));
		for (int i = 0; i < 5; i++) {
			// Five rounds of 8000 MJ, one tick each, give 40000 in all, enough for the four items
			// to become 4000 units.
			tile.getPowerProvider().receiveEnergy(8000, ForgeDirection.UP);
			Launcher.tick(1);
		}
		assertTrue(tile.a(0) == null && held(0).isLiquidEqual(liquid(11, 0)) && held(0).amount == 4000);
		// The tank placed beside the crucible pulls all its liquid in one tick, leaving the
		// crucible's tank empty.
		Launcher.place(1, 64, 0, portableTank);
		Launcher.tick(1);
		assertEquals(4000, held(1).amount);
		assertNull(held(0));
		// The light value follows the contents: 15 with this liquid, 0 with the one in
		// portableTankKeepsLiquid.
		assertEquals(15, blockTank.getLightValue(world, 1, 64, 0));
	}

	@Test
	public void transposerFillsAndEmptiesBuckets() {

		TileMachineRoot tile = place(10, transposer);
		// 1000 of liquid 9 fills one empty bucket; 80 MJ and two ticks are enough for one
		// transposer job.
		tile.fill(ForgeDirection.UP, liquid(9, 1000), true);
		tile.a(0, new ur(Item.bucketEmpty));
		tile.getPowerProvider().receiveEnergy(80, ForgeDirection.UP);
		Launcher.tick(2);
		assertTrue(tile.a(0) == null && tile.a(1).isItemEqual(new ur(Item.bucketWater)) && held(10) == null);
		// The output slot is cleared so the emptied bucket has room.
		tile.a(1, null);
		tile.a(0, new ur(Item.bucketLava));
		tile.getPowerProvider().receiveEnergy(80, ForgeDirection.UP);
		Launcher.tick(2);
		// Given a filled bucket, the same machine empties it into its tank, which now holds 1000
		// of liquid 11.
		assertTrue(tile.a(1).isItemEqual(new ur(Item.bucketEmpty)) && held(10).isLiquidEqual(liquid(11, 0)) && held(10).amount == 1000);
	}

	/** Also: a right-click picks the rock; the kind and the tanks survive saving and loading. */
	@Test
	public void rockGenMakesRock() {

		// The static array is shared, so this cost of 300 holds for every rock gen made later in
		// the same run.
		TileRockGen.processLava[1] = 300;
		TileMachineRoot gen = place(20, rockGen);
		gen.fill(ForgeDirection.UP, liquid(11, 1000), true);
		// Lava alone makes nothing; water must be present as well.
		Launcher.tick(5);
		assertNull(gen.a(0));
		gen.fill(ForgeDirection.UP, liquid(9, 150), true);
		Launcher.tick(5);
		assertTrue(gen.a(0).isItemEqual(new ur(amq.z)) && gen.a(0).a == 1);
		// One rock used 100 lava: 1000 - 100 = 900.
		assertEquals(900, gen.getTanks(null)[0].getLiquid().amount);
		// The right-click switches to the next rock kind, whose lava cost was set to 300 above.
		Launcher.rightClick(20, 64, 0);
		gen.fill(ForgeDirection.UP, liquid(9, 1000), true);
		gen.a(0, null);
		Launcher.tick(5);
		// Three rocks at 300 each use the remaining 900, which is why the count stops at 3.
		assertTrue(gen.a(0).isItemEqual(new ur(amq.w)) && gen.a(0).a == 3);

		gen.a(0, null);
		gen.fill(ForgeDirection.UP, liquid(11, 300), true);
		bq data = new bq();
		gen.b(data);
		TileMachineRoot loaded = new TileRockGen();
		loaded.a(data);
		// Tank 0 holds only the 300 added after it ran dry, and tank 1 keeps 750; the new tile
		// must also keep the chosen kind, as its first update makes amq.w again.
		assertEquals(300, loaded.getTanks(null)[0].getLiquid().amount);
		assertEquals(750, loaded.getTanks(null)[1].getLiquid().amount);
		// The loaded tile is put at a free spot so it has a world before updateEntity runs.
		world.setBlockTileEntity(21, 64, 0, loaded);
		loaded.updateEntity();
		assertTrue(loaded.a(0).isItemEqual(new ur(amq.w)));
	}

	/** Also: the water gen stops while redstone control forbids it. */
	@Test
	public void waterGenAndIceGen() {

		place(30, waterGen);
		Launcher.place(31, 64, 0, portableTank);
		Launcher.tick(100);
		// The tank beside the water gen collects its output: five batches of rate are expected in
		// 100 ticks.
		assertEquals(5 * TileWaterGen.rate, held(31).amount);
		// The powered torch above stops the gen, so the amount stays the same for 100 more ticks.
		world.setBlockAndMetadataWithNotify(30, 65, 0, Block.torchRedstoneActive.cm, 0);
		Launcher.tick(100);
		assertEquals(5 * TileWaterGen.rate, held(31).amount);

		TileMachineRoot ice = place(40, iceGen);
		ice.fill(ForgeDirection.UP, liquid(9, 2500), true);
		ice.getPowerProvider().receiveEnergy(4000, ForgeDirection.UP);
		Launcher.tick(5);
		// 2500 of liquid 9 and 4000 MJ give two items with 500 left, so each costs 1000 of the
		// liquid.
		assertTrue(ice.a(0).isItemEqual(new ur(amq.aW)) && ice.a(0).a == 2 && held(40).amount == 500);
	}

	@Test
	public void portableTankKeepsLiquid() {

		Launcher.place(50, 64, 0, portableTank);
		((ITankContainer) world.q(50, 64, 0)).fill(ForgeDirection.UP, liquid(9, 3000), true);
		// The dropped stack carries the liquid, and placing it elsewhere restores the same 3000 of
		// the same kind.
		ur dropped = world.destroyBlock(50, 64, 0).get(0);
		Launcher.place(52, 64, 0, dropped);
		assertTrue(held(52).isLiquidEqual(liquid(9, 0)) && held(52).amount == 3000);
		assertEquals(0, blockTank.getLightValue(world, 52, 64, 0));
	}

	/**
	 * Position is fixed at x, 64, 0 and the selected slot is always 0; slot is the caller's own
	 * array, so changes made through setSlotContents are seen by the test, and it may be null when
	 * no slot is read.
	 */
	static ITurtleAccess turtle(final int x, final ur[] slot) {

		return new ITurtleAccess() {

			public yc getWorld() {

				return world;
			}

			public int[] getPosition() {

				return new int[] { x, 64, 0 };
			}

			public int getSelectedSlot() {

				return 0;
			}

			public ur getSlotContents(int i) {

				return slot[i];
			}

			public void setSlotContents(int i, ur stack) {

				slot[i] = stack;
			}
		};
	}

	@Test
	public void turtleWrenchAndBucket() {

		TileMachineRoot machine = place(61, furnace);
		int facing = machine.getFacing();
		// The turtle sits at x 60, beside the furnace at 61; after useTool with direction 5
		// returns true, the furnace's facing must differ.
		assertTrue(TurtleAPI.getUpgrade(200).useTool(turtle(60, null), null, null, 5));
		assertNotEquals(facing, machine.getFacing());

		Launcher.place(71, 64, 0, portableTank);
		((ITankContainer) world.q(71, 64, 0)).fill(ForgeDirection.UP, liquid(11, 1500), true);
		ur[] slot = { new ur(Item.bucketEmpty) };
		assertTrue(TurtleAPI.getUpgrade(201).useTool(turtle(70, slot), null, null, 5));
		// The empty bucket takes 1000 of the 1500 from the tank beside, leaving 500, and becomes
		// the filled bucket in the caller's array.
		assertTrue(slot[0].isItemEqual(new ur(Item.bucketLava)) && held(71).amount == 500);
	}
}
