/*
 * Slot 0 is looked up in FurnaceManager. The energy comes from the manager or from DEFAULT_ENERGY,
 * and TileMachineRoot's getEnergy and process do the count and room checks and move the items.
 */
package thermalexpansion.factory.tileentity;

import java.util.Arrays;

import thermalexpansion.factory.crafting.FurnaceManager;
import thermalexpansion.factory.crafting.FurnaceManager.FurnaceRecipe;

import unnamed.ur;

/**
 * Slot 0 in, slot 1 out. What the manager has no recipe for smelts as the game's furnace does, for
 * DEFAULT_ENERGY and one item.
 */
public class TileFurnace extends TileMachineRoot {

	static final int DEFAULT_ENERGY = 80;

	public TileFurnace() {

		super(2, 1, 4000);
	}

	ur getInput() {

		// When the manager has a recipe keyed on this stack's c and j(), its input count is
		// consumed; otherwise one item of the same c and j() is.
		FurnaceRecipe recipe = FurnaceManager.getRecipeMap().get(Arrays.asList(inventory[0].c, inventory[0].j()));
		return recipe == null ? new ur(inventory[0].c, 1, inventory[0].j()) : recipe.getInput();
	}

	@Override
	protected int getProcessEnergy() {

		ur output = FurnaceManager.getOutput(inventory[0]);

		if (output == null) {
			return 0;
		}
		int energy = FurnaceManager.getProcessEnergy(inventory[0]);
		// An energy of 0 or less from the manager falls back to 80.
		return getEnergy(0, getInput(), output, null, energy > 0 ? energy : DEFAULT_ENERGY);
	}

	@Override
	protected void processItem() {

		// No secondary output, at chance 0.
		process(0, getInput(), FurnaceManager.getOutput(inventory[0]), null, 0);
	}
}
