/*
 * Every overload takes two inputs; the three overloads add a primary output alone, both outputs,
 * or both outputs with a secondary chance, and getRecipeList returns them as ISmelterRecipe.
 */
package thermalexpansion.api.crafting;

import unnamed.ur;

public interface ISmelterManager {

	public boolean addRecipe(int energy, ur primaryInput, ur secondaryInput, ur primaryOutput);

	public boolean addRecipe(int energy, ur primaryInput, ur secondaryInput, ur primaryOutput, ur secondaryOutput);

	public boolean addRecipe(int energy, ur primaryInput, ur secondaryInput, ur primaryOutput, ur secondaryOutput, int secondaryChance);

	public ISmelterRecipe[] getRecipeList();
}
