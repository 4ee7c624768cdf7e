/*
 * Fill and extraction recipes are added and listed separately; only extraction takes a chance, and
 * both take a flag for whether the recipe is reversible.
 */
package thermalexpansion.api.crafting;

import net.minecraftforge.liquids.LiquidStack;

import unnamed.ur;

public interface ITransposerManager {

	public boolean addFillRecipe(int energy, ur input, ur output, LiquidStack liquid, boolean reversible);

	public boolean addExtractionRecipe(int energy, ur input, ur output, LiquidStack liquid, int chance, boolean reversible);

	public ITransposerRecipe[] getFillRecipeList();

	public ITransposerRecipe[] getExtractionRecipeList();
}
