/*
 * A single LiquidTank of capacity 8000 is exposed to pipes unchanged from every side. The block's
 * light is read from LiquidRegistry for whatever liquid the tank holds. BlockTank reads the liquid
 * when the block drops, and ItemBlockTank sets it after placing. The liquid is saved under the key
 * liquid only when present.
 */
package thermalexpansion.factory.tileentity;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.liquids.ITankContainer;
import net.minecraftforge.liquids.LiquidStack;
import net.minecraftforge.liquids.LiquidTank;

import thermalexpansion.core.LiquidRegistry;
import thermalexpansion.core.tileentity.TileTERoot;

import unnamed.bq;

/**
 * Holds one liquid at a time, and gives its light.
 */
public class TilePortableTank extends TileTERoot implements ITankContainer {

	/**
	 * Public because BlockTank and ItemBlockTank read and set the liquid directly.
	 */
	public LiquidTank tank = new LiquidTank(8000);

	@Override
	public int getLightValue() {

		return LiquidRegistry.getLiquidLightLevel(tank.getLiquid());
	}

	/* ITankContainer */
	@Override
	public int fill(ForgeDirection from, LiquidStack resource, boolean doFill) {

		return tank.fill(resource, doFill);
	}

	@Override
	public LiquidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {

		return tank.drain(maxDrain, doDrain);
	}

	@Override
	public LiquidTank[] getTanks(ForgeDirection direction) {

		// A new one-element array on each call, holding the live tank.
		return new LiquidTank[] { tank };
	}

	/* SAVE AND LOAD */
	@Override
	public void a(bq data) {

		super.a(data);
		// With no key, as after saving an empty tank, the tank keeps its constructed state.
		if (data.hasKey("liquid")) {
			tank.setLiquid(LiquidStack.loadLiquidStackFromNBT(data.getCompoundTag("liquid")));
		}
	}

	@Override
	public void b(bq data) {

		super.b(data);
		if (tank.getLiquid() != null) {
			data.setCompoundTag("liquid", tank.getLiquid().writeToNBT(new bq()));
		}
	}
}
