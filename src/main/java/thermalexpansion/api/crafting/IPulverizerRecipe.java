/*
 * Read-only view of one pulverizer recipe: input, both outputs, secondary chance and energy.
 */
package thermalexpansion.api.crafting;

import unnamed.ur;

public interface IPulverizerRecipe {

	public ur getInput();

	public ur getPrimaryOutput();

	public ur getSecondaryOutput();

	public int getSecondaryOutputChance();

	public int getEnergy();
}
