/*
 * Follows the pulverizer's flow with SawmillManager's recipes: slot 0 is the input, and outputs
 * are pushed from slots 1 and 2.
 */
package thermalexpansion.factory.tileentity;

import thermalexpansion.factory.crafting.SawmillManager;
import thermalexpansion.factory.crafting.SawmillManager.SawmillRecipe;

/**
 * Slot 0 in, slot 1 the primary output, slot 2 the secondary.
 */
public class TileSawmill extends TileMachineRoot {

	public TileSawmill() {

		super(3, 1, 4000);
	}

	@Override
	protected int getProcessEnergy() {

		SawmillRecipe recipe = SawmillManager.getRecipe(inventory[0]);
		// Any slot 0 with no recipe, including an empty slot, gives 0.
		return recipe == null ? 0 : getEnergy(0, recipe.getInput(), recipe.getPrimaryOutput(), recipe.getSecondaryOutput(), recipe.getEnergy());
	}

	@Override
	protected void processItem() {

		SawmillRecipe recipe = SawmillManager.getRecipe(inventory[0]);
		// Recipes added with a secondary but no chance carry 100, so their secondary always drops.
		process(0, recipe.getInput(), recipe.getPrimaryOutput(), recipe.getSecondaryOutput(), recipe.getSecondaryOutputChance());
	}
}
