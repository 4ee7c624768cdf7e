/*
 * Each allowed process drains one bucket volume of water from the single tank and adds one item of
 * amq.aW to slot 0.
 */
package thermalexpansion.factory.tileentity;

import net.minecraftforge.liquids.LiquidContainerRegistry;
import net.minecraftforge.liquids.LiquidTank;

import thermalexpansion.core.LiquidTankSingle;
import thermalexpansion.core.PropsCore;

import unnamed.amq;
import unnamed.ur;

/**
 * Freezes a bucket of water from its tank into ice in slot 0.
 */
public class TileIceGen extends TileMachineRoot {

	static final int ENERGY = 80;

	/**
	 * Takes only PropsCore.WATER_ID. It is the only tank and is not output, so fill offers every
	 * liquid to it.
	 */
	LiquidTank tank = new LiquidTankSingle(PropsCore.WATER_ID, 0, 4000);

	public TileIceGen() {

		// firstOutput 0 makes slot 0 both the product slot and a slot ejected each tick.
		super(1, 0, 4000);
		tanks = new LiquidTank[] { tank };
	}

	@Override
	protected int getProcessEnergy() {

		// Needs at least one bucket volume and room in slot 0 for one more item; otherwise it
		// returns 0 and doWork does nothing.
		return tank.getLiquid().amount >= LiquidContainerRegistry.BUCKET_VOLUME && hasRoom(0, new ur(amq.aW)) ? ENERGY : 0;
	}

	@Override
	protected void processItem() {

		tank.drain(LiquidContainerRegistry.BUCKET_VOLUME, true);
		addOutput(0, new ur(amq.aW));
	}
}
