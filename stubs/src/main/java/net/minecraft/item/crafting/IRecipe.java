/* Stand-in for the game's crafting recipe interface, readable name. */
package net.minecraft.item.crafting;

import unnamed.ur;

public interface IRecipe {

	ur getRecipeOutput();
}
