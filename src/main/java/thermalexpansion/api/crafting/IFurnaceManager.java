/*
 * Adds a recipe from one ur to another at an energy cost, and lists them.
 */
package thermalexpansion.api.crafting;

import unnamed.ur;

public interface IFurnaceManager {

	public boolean addRecipe(int energy, ur input, ur output);

	public IFurnaceRecipe[] getRecipeList();
}
