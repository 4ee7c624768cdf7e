/* Stand-in for Forge's LiquidTank: holds one liquid up to a capacity. A held liquid with amount 0
 * still fixes the tank's liquid; only an empty (null) tank takes any liquid. The tile is not kept:
 * no tank event needs it here. */
package net.minecraftforge.liquids;

import unnamed.any;

public class LiquidTank {

	LiquidStack liquid;
	int capacity;

	public LiquidTank(int capacity) {

		this(null, capacity, null);
	}

	public LiquidTank(int liquidId, int quantity, int capacity) {

		this(new LiquidStack(liquidId, quantity), capacity, null);
	}

	public LiquidTank(int liquidId, int quantity, int capacity, any tile) {

		this(new LiquidStack(liquidId, quantity), capacity, tile);
	}

	public LiquidTank(LiquidStack liquid, int capacity) {

		this(liquid, capacity, null);
	}

	public LiquidTank(LiquidStack liquid, int capacity, any tile) {

		this.liquid = liquid;
		this.capacity = capacity;
	}

	public LiquidStack getLiquid() {

		return liquid;
	}

	public void setLiquid(LiquidStack liquid) {

		this.liquid = liquid;
	}

	public int getCapacity() {

		return capacity;
	}

	public int fill(LiquidStack resource, boolean doFill) {

		if (resource == null || resource.amount <= 0 || liquid != null && !liquid.isLiquidEqual(resource)) {
			return 0;
		}
		int held = liquid == null ? 0 : liquid.amount;
		int filled = Math.max(0, Math.min(capacity - held, resource.amount));
		if (doFill && filled > 0) {
			if (liquid == null) {
				liquid = resource.copy();
				liquid.amount = 0;
			}
			liquid.amount += filled;
		}
		return filled;
	}

	public LiquidStack drain(int maxDrain, boolean doDrain) {

		if (liquid == null || liquid.amount <= 0 || maxDrain <= 0) {
			return null;
		}
		LiquidStack drained = liquid.copy();
		drained.amount = Math.min(maxDrain, liquid.amount);
		if (doDrain) {
			liquid.amount -= drained.amount;
			if (liquid.amount <= 0) {
				liquid = null;
			}
		}
		return drained;
	}
}
