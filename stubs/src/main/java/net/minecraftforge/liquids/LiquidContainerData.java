/* Stand-in for Forge's LiquidContainerData: a liquid, the item filled with it and its empty container. */
package net.minecraftforge.liquids;

import unnamed.ur;

public class LiquidContainerData {

	public final LiquidStack stillLiquid;
	public final ur filled;
	public final ur container;

	public LiquidContainerData(LiquidStack stillLiquid, ur filled, ur container) {

		this.stillLiquid = stillLiquid;
		this.filled = filled;
		this.container = container;
	}
}
