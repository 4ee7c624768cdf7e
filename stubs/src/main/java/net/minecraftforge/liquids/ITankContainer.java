/* Stand-in for Forge's ITankContainer: a tile that takes and gives liquid through its sides. */
package net.minecraftforge.liquids;

import net.minecraftforge.common.ForgeDirection;

public interface ITankContainer {

	int fill(ForgeDirection from, LiquidStack resource, boolean doFill);

	LiquidStack drain(ForgeDirection from, int maxDrain, boolean doDrain);

	LiquidTank[] getTanks(ForgeDirection direction);
}
