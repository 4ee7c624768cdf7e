/*
 * PulverizerManager's recipe for slot 0 is looked up, and its stacks are handed to
 * TileMachineRoot's getEnergy and process. Those check counts and room and move the items.
 */
package thermalexpansion.factory.tileentity;

import thermalexpansion.factory.crafting.PulverizerManager;
import thermalexpansion.factory.crafting.PulverizerManager.PulverizerRecipe;

/**
 * Slot 0 in, slot 1 the primary output, slot 2 the secondary.
 */
public class TilePulverizer extends TileMachineRoot {

	public TilePulverizer() {

		// Three slots with firstOutput 1, so slots 1 and 2 are ejected each tick.
		super(3, 1, 4000);
	}

	@Override
	protected int getProcessEnergy() {

		PulverizerRecipe recipe = PulverizerManager.getRecipe(inventory[0]);
		return recipe == null ? 0 : getEnergy(0, recipe.getInput(), recipe.getPrimaryOutput(), recipe.getSecondaryOutput(), recipe.getEnergy());
	}

	@Override
	protected void processItem() {

		// Looked up again, which gives the recipe that getProcessEnergy just checked.
		PulverizerRecipe recipe = PulverizerManager.getRecipe(inventory[0]);
		process(0, recipe.getInput(), recipe.getPrimaryOutput(), recipe.getSecondaryOutput(), recipe.getSecondaryOutputChance());
	}
}
