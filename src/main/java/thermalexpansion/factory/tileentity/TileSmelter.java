/*
 * Two input slots are matched against SmelterManager's recipe, and primarySlot works out which of
 * them holds the primary input. Both inputs are then checked and taken around TileMachineRoot's
 * getEnergy and process.
 */
package thermalexpansion.factory.tileentity;

import thermalexpansion.factory.crafting.SmelterManager;
import thermalexpansion.factory.crafting.SmelterManager.SmelterRecipe;

/**
 * Slots 0 and 1 in, either way round; slot 2 the primary output, slot 3 the secondary.
 */
public class TileSmelter extends TileMachineRoot {

	public TileSmelter() {

		super(4, 2, 4000);
	}

	/** The input slot that holds the recipe's primary input; the other holds its secondary. */
	int primarySlot(SmelterRecipe recipe) {

		// When slot 0 does not match the primary input, slot 1 is taken to hold it.
		return recipe.getPrimaryInput().isItemEqual(inventory[0]) ? 0 : 1;
	}

	@Override
	protected int getProcessEnergy() {

		SmelterRecipe recipe = SmelterManager.getRecipe(inventory[0], inventory[1]);

		// Checks the secondary count in the other slot; getEnergy then checks the primary count
		// and the room in both outputs. With the primary in slot 1, the secondary is read from
		// slot 0.
		if (recipe == null || inventory[1 - primarySlot(recipe)].a < recipe.getSecondaryInput().a) {
			return 0;
		}
		return getEnergy(primarySlot(recipe), recipe.getPrimaryInput(), recipe.getPrimaryOutput(), recipe.getSecondaryOutput(), recipe.getEnergy());
	}

	@Override
	protected void processItem() {

		SmelterRecipe recipe = SmelterManager.getRecipe(inventory[0], inventory[1]);
		int slot = primarySlot(recipe);

		// The secondary input is taken first; process then adds the outputs and takes the primary.
		useInput(1 - slot, recipe.getSecondaryInput().a);
		process(slot, recipe.getPrimaryInput(), recipe.getPrimaryOutput(), recipe.getSecondaryOutput(), recipe.getSecondaryOutputChance());
	}
}
