/*
 * A one-slot machine whose only tank is also its output. The recipe's liquid goes into that tank,
 * then leaves through TileMachineRoot's push to neighbouring tanks and through drain.
 */
package thermalexpansion.factory.tileentity;

import net.minecraftforge.liquids.LiquidTank;

import thermalexpansion.factory.crafting.CrucibleManager;
import thermalexpansion.factory.crafting.CrucibleManager.CrucibleRecipe;

/**
 * Melts the item in slot 0 into its liquid. It stores enough MJ for the dearest melt that the
 * tweaks allow.
 */
public class TileCrucible extends TileMachineRoot {

	public TileCrucible() {

		// One slot with firstOutput 1, so the base class ejects no slot; the maximum stored energy
		// is 24000.
		super(1, 1, 24000);
		// Set as output before tanks is built, so the base fill refuses this tank and only drain
		// and the push empty it.
		output = new LiquidTank(4000);
		tanks = new LiquidTank[] { output };
	}

	@Override
	protected int getProcessEnergy() {

		CrucibleRecipe recipe = CrucibleManager.getRecipe(inventory[0]);

		// Runs only when slot 0 holds at least the recipe's input count and a dry fill shows the
		// whole liquid fits. For example, 1000 more into a tank already holding 3500 of 4000 fills
		// only 500, so the result is 0.
		if (recipe == null || inventory[0].a < recipe.getInput().a || output.fill(recipe.getOutput(), false) < recipe.getOutput().amount) {
			return 0;
		}
		return recipe.getEnergy();
	}

	@Override
	protected void processItem() {

		CrucibleRecipe recipe = CrucibleManager.getRecipe(inventory[0]);

		// Relies on getProcessEnergy having just allowed this recipe in the same doWork.
		output.fill(recipe.getOutput(), true);
		useInput(0, recipe.getInput().a);
	}
}
