/*
 * fill feeds the 250 mB tank and records the side of the last real fill. Each server tick,
 * updateEntity splits one tick's allowance over the other adjacent tank containers in side order.
 */
package thermalexpansion.transport.tileentity;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.liquids.ITankContainer;
import net.minecraftforge.liquids.LiquidStack;
import net.minecraftforge.liquids.LiquidTank;

import thermalexpansion.core.LiquidRegistry;
import thermalexpansion.core.utils.Utils;

import unnamed.any;

/**
 * Holds a little liquid and passes it on, each tick, to the tank containers beside it other than
 * the one it came from. The liquid's viscosity is how much moves in a tick; an unregistered liquid
 * moves as water does.
 */
public class TileConduitLiquid extends any implements ITankContainer {

	LiquidTank tank = new LiquidTank(250);
	/**
	 * UNKNOWN's ordinal lies past the six sides, so before any fill every side may receive.
	 */
	int inputSide = ForgeDirection.UNKNOWN.ordinal();

	@Override
	public void updateEntity() {

		LiquidStack liquid = tank.getLiquid();
		if (Utils.isClientWorld(k) || liquid == null) {
			return;
		}
		int rate = LiquidRegistry.getLiquidViscosity(liquid);
		if (rate <= 0) {
			rate = LiquidRegistry.getLiquidViscosity(LiquidRegistry.WATER);
		}
		// rate is a shared budget: with 100 per tick and the first neighbour taking 60, the rest
		// share 40. The loop also stops when the tank empties.
		for (int side = 0; side < 6 && rate > 0 && tank.getLiquid() != null; side++) {
			any tile = Utils.getAdjacentTileEntity(this, side);
			if (side != inputSide && tile instanceof ITankContainer) {
				LiquidStack offered = tank.drain(rate, false);
				int filled = ((ITankContainer) tile).fill(ForgeDirection.getOrientation(side ^ 1), offered, true);
				// Only what the neighbour accepted at its face side ^ 1 is drained.
				tank.drain(filled, true);
				rate -= filled;
			}
		}
	}

	/* ITankContainer */
	@Override
	public int fill(ForgeDirection from, LiquidStack resource, boolean doFill) {

		int filled = tank.fill(resource, doFill);
		if (doFill && filled > 0) {
			inputSide = from.ordinal();
		}
		return filled;
	}

	@Override
	public LiquidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {

		return tank.drain(maxDrain, doDrain);
	}

	@Override
	public LiquidTank[] getTanks(ForgeDirection direction) {

		return new LiquidTank[] { tank };
	}
}
