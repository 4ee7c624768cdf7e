/*
 * Read-only view of one furnace recipe: input, output and energy.
 */
package thermalexpansion.api.crafting;

import unnamed.ur;

public interface IFurnaceRecipe {

	public ur getInput();

	public ur getOutput();

	public int getEnergy();
}
