/*
 * Adds a recipe from an input ur to a LiquidStack at an energy cost, and lists them.
 */
package thermalexpansion.api.crafting;

import net.minecraftforge.liquids.LiquidStack;

import unnamed.ur;

public interface ICrucibleManager {

	public boolean addRecipe(int energy, ur input, LiquidStack output);

	public ICrucibleRecipe[] getRecipeList();
}
