/*
 * Runs the container in slot 0 through a fill recipe for that item and the tank's liquid when one
 * exists, and otherwise through its extraction recipe. getProcessEnergy and processItem make the
 * same choice: the first returns 0 when the recipe cannot run yet, and the second carries it out.
 */
package thermalexpansion.factory.tileentity;

import net.minecraftforge.liquids.LiquidTank;

import thermalexpansion.factory.crafting.TransposerManager;
import thermalexpansion.factory.crafting.TransposerManager.TransposerRecipe;

/**
 * Fills the container in slot 0 from its tank, or else empties it into its tank; the result goes
 * to slot 1.
 */
public class TileTransposer extends TileMachineRoot {

	LiquidTank tank = new LiquidTank(4000);

	public TileTransposer() {

		super(2, 1, 4000);
		tanks = new LiquidTank[] { tank };
	}

	TransposerRecipe getFillRecipe() {

		return TransposerManager.getFillRecipe(inventory[0], tank.getLiquid());
	}

	@Override
	protected int getProcessEnergy() {

		TransposerRecipe recipe = getFillRecipe();
		boolean liquid = recipe != null && tank.getLiquid().amount >= recipe.getLiquid().amount;

		if (recipe == null) {
			recipe = TransposerManager.getExtractionRecipe(inventory[0]);
			// Extraction needs the whole amount to fit. For example, a simulated fill of 1000 mB
			// into a tank with 500 mB free returns 500, so the energy is 0.
			liquid = recipe != null && tank.fill(recipe.getLiquid(), false) == recipe.getLiquid().amount;
		}
		return liquid ? getEnergy(0, recipe.getInput(), recipe.getOutput(), null, recipe.getEnergy()) : 0;
	}

	@Override
	protected void processItem() {

		TransposerRecipe recipe = getFillRecipe();

		if (recipe != null) {
			tank.drain(recipe.getLiquid().amount, true);
		} else {
			recipe = TransposerManager.getExtractionRecipe(inventory[0]);
			tank.fill(recipe.getLiquid(), true);
		}
		// nextInt(100) gives 0 to 99, so a chance of 100 always yields the output and a chance of
		// 0 never does.
		if (recipe.getOutput() != null && k.rand.nextInt(100) < recipe.getChance()) {
			addOutput(1, recipe.getOutput());
		}
		useInput(0, recipe.getInput().a);
	}
}
