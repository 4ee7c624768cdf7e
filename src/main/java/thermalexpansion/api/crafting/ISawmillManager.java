/*
 * Three addRecipe overloads take one output, two outputs, or two plus a secondary chance, and
 * getRecipeList returns them as ISawmillRecipe.
 */
package thermalexpansion.api.crafting;

import unnamed.ur;

public interface ISawmillManager {

	public boolean addRecipe(int energy, ur input, ur primaryOutput);

	public boolean addRecipe(int energy, ur input, ur primaryOutput, ur secondaryOutput);

	public boolean addRecipe(int energy, ur input, ur primaryOutput, ur secondaryOutput, int secondaryChance);

	public ISawmillRecipe[] getRecipeList();
}
