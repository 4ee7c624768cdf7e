/*
 * Read-only view of one smelter recipe: two inputs, two outputs, the secondary chance and energy.
 */
package thermalexpansion.api.crafting;

import unnamed.ur;

public interface ISmelterRecipe {

	public ur getPrimaryInput();

	public ur getSecondaryInput();

	public ur getPrimaryOutput();

	public ur getSecondaryOutput();

	public int getSecondaryOutputChance();

	public int getEnergy();
}
