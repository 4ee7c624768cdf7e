/*
 * A Forge LiquidTank that keeps its liquid type after it is drained empty.
 */
package thermalexpansion.core;

import net.minecraftforge.liquids.LiquidStack;
import net.minecraftforge.liquids.LiquidTank;

import unnamed.any;

public class LiquidTankSingle extends LiquidTank {
	
	public LiquidTankSingle(int liquidId, int quantity, int capacity ) {
		
		super(liquidId, quantity, capacity);
	}
	
	public LiquidTankSingle(int liquidId, int quantity, int liquidMeta, int capacity) {

		super(new LiquidStack(liquidId, quantity, liquidMeta), capacity);
	}
	
	public LiquidTankSingle(int liquidId, int quantity, int capacity, any tile ) {
		
		super(liquidId, quantity, capacity, tile);
	}
	
	public LiquidTankSingle(int liquidId, int quantity, int liquidMeta, int capacity, any tile) {

		super(new LiquidStack(liquidId, quantity, liquidMeta), capacity, tile);
	}

	@Override
	public LiquidStack drain(int maxDrain, boolean doDrain) {
		
		// The liquid is copied before draining. If the parent drain clears the tank, a zero-amount
		// stack with the same ID and meta is put back, so later fills and checks still see the
		// same liquid type.
		LiquidStack myLiquid = this.getLiquid().copy();
		myLiquid.amount = 0;
		LiquidStack result = super.drain(maxDrain, doDrain);
		if (this.getLiquid() == null) {
			setLiquid(myLiquid);
		}
		return result;
	}
}
