/*
 * Works outside the power path. getProcessEnergy is always 0, so doWork never processes, and
 * updateEntity does the work directly. On each server tick, when redstone allows, both tanks hold
 * enough and slot 0 has room, it drains processLava[kind] and processWater[kind] and adds one item
 * of ROCKS[kind]. kind is saved with the tile.
 */
package thermalexpansion.factory.tileentity;

import net.minecraftforge.liquids.LiquidTank;

import thermalexpansion.core.LiquidTankSingle;
import thermalexpansion.core.PropsCore;
import thermalexpansion.core.utils.Utils;

import unnamed.amq;
import unnamed.bq;
import unnamed.qx;
import unnamed.ur;

/**
 * Makes cobblestone, stone or obsidian (index 0, 1, 2) in slot 0 from lava and water, one a tick
 * while its tanks hold enough; it needs no MJ. A right-click picks the next kind.
 */
public class TileRockGen extends TileMachineRoot {

	/**
	 * Static and read when the tanks are built, so a change affects only tiles created afterwards.
	 */
	public static int maxLiquid = 4000;
	/**
	 * Indexed by kind; kind 2, for example, needs 1000 lava and 100 water per item.
	 */
	public static int[] processLava = { 100, 100, 1000 };
	public static int[] processWater = { 100, 100, 100 };
	static final amq[] ROCKS = { amq.z, amq.w, amq.as };

	/**
	 * Each tank takes only its own liquid id, and fill tries lava first, then water.
	 */
	LiquidTank lava = new LiquidTankSingle(PropsCore.LAVA_ID, 0, maxLiquid);
	LiquidTank water = new LiquidTankSingle(PropsCore.WATER_ID, 0, maxLiquid);
	int kind;

	public TileRockGen() {

		super(1, 0, 4000);
		tanks = new LiquidTank[] { lava, water };
	}

	@Override
	public boolean openGui(qx player) {

		// Cycles 0, 1, 2 and back to 0, and returns true so BlockMachine reports the click as
		// handled.
		kind = (kind + 1) % ROCKS.length;
		return true;
	}

	@Override
	public void updateEntity() {

		// The base update runs first, so items already in slot 0 are ejected before a new one is
		// added.
		super.updateEntity();
		// At most one item is made per tick.
		if (Utils.isServerWorld(k) && redstoneControlOrDisable() && lava.getLiquid().amount >= processLava[kind] && water.getLiquid().amount >= processWater[kind] && hasRoom(0, new ur(ROCKS[kind]))) {
			lava.drain(processLava[kind], true);
			water.drain(processWater[kind], true);
			addOutput(0, new ur(ROCKS[kind]));
		}
	}

	@Override
	protected int getProcessEnergy() {

		return 0;
	}

	@Override
	protected void processItem() {

	}

	@Override
	public void a(bq data) {

		super.a(data);
		kind = data.e("kind");
	}

	@Override
	public void b(bq data) {

		super.b(data);
		data.a("kind", kind);
	}
}
