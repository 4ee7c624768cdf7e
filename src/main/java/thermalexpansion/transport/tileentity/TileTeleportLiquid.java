/*
 * Liquid teleporter with no storage. Each fill, simulated or real, passes the offer straight
 * through to tank containers beside every output, skipping teleporters. Draining or listing tanks
 * yields nothing.
 */
package thermalexpansion.transport.tileentity;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.liquids.ITankContainer;
import net.minecraftforge.liquids.LiquidStack;
import net.minecraftforge.liquids.LiquidTank;

import thermalexpansion.core.utils.Utils;
import thermalexpansion.transport.PropsTransport;

import unnamed.any;

/**
 * A tank container that holds nothing: liquid poured in fills the tanks beside the teleporters it
 * sends to, and the amount they took is the amount filled.
 */
public class TileTeleportLiquid extends TileTeleportRoot implements ITankContainer {

	public TileTeleportLiquid() {

		super(PropsTransport.Teleporters.LIQUID.ordinal());
	}

	/* ITankContainer */
	@Override
	public int fill(ForgeDirection from, LiquidStack resource, boolean doFill) {

		int filled = 0;
		for (TileTeleportRoot output : getOutputs()) {
			// Stops once the whole amount is placed; with doFill false the same walk reports how
			// much would fit.
			for (int side = 0; side < 6 && filled < resource.amount; side++) {
				any tile = Utils.getAdjacentTileEntity(output, side);
				if (tile instanceof ITankContainer && !(tile instanceof TileTeleportRoot)) {
					// Each neighbour is offered only what is still unplaced. For example, 1000 mB
					// with 600 already filled offers a copy holding 400, leaving the caller's
					// stack unchanged.
					LiquidStack rest = resource.copy();
					rest.amount -= filled;
					filled += ((ITankContainer) tile).fill(ForgeDirection.getOrientation(side ^ 1), rest, doFill);
				}
			}
		}
		return filled;
	}

	@Override
	public LiquidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {

		return null;
	}

	@Override
	public LiquidTank[] getTanks(ForgeDirection direction) {

		return new LiquidTank[0];
	}
}
