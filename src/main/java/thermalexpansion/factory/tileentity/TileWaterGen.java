/*
 * Produces water on its own tick count, outside the machine's energy cycle. getProcessEnergy is 0
 * and processItem does nothing, so updateEntity does all the work before handing on to the parent.
 */
package thermalexpansion.factory.tileentity;

import net.minecraftforge.liquids.LiquidStack;
import net.minecraftforge.liquids.LiquidTank;

import thermalexpansion.core.LiquidTankSingle;
import thermalexpansion.core.PropsCore;
import thermalexpansion.core.utils.Utils;

/**
 * Makes rate mB of water a second into its tank; it needs no MJ.
 */
public class TileWaterGen extends TileMachineRoot {

	public static int rate = 160;

	int ticks;

	public TileWaterGen() {

		super(0, 0, 4000);
		output = new LiquidTankSingle(PropsCore.WATER_ID, 0, 4000);
		tanks = new LiquidTank[] { output };
	}

	@Override
	public void updateEntity() {

		// With rate 160 this adds 160 mB every 20 server ticks; because of the short-circuit,
		// ticks counts only server ticks.
		if (Utils.isServerWorld(k) && ++ticks % 20 == 0 && redstoneControlOrDisable()) {
			output.fill(new LiquidStack(PropsCore.WATER_ID, rate), true);
		}
		super.updateEntity();
	}

	@Override
	protected int getProcessEnergy() {

		return 0;
	}

	@Override
	protected void processItem() {

	}
}
