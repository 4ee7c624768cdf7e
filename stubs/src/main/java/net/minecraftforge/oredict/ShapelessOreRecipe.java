/* Stand-in for Forge's ShapelessOreRecipe: ingredients in any order; an ore name stands for every
 * stack registered under it. */
package net.minecraftforge.oredict;

import java.util.ArrayList;

import net.minecraft.item.crafting.IRecipe;

import unnamed.amq;
import unnamed.ur;

public class ShapelessOreRecipe implements IRecipe {

	final ur output;
	final ArrayList<Object> input = new ArrayList<Object>();

	public ShapelessOreRecipe(amq result, Object... recipe) {

		this(new ur(result), recipe);
	}

	public ShapelessOreRecipe(ur result, Object... recipe) {

		output = result.l();
		for (Object in : recipe) {
			input.add(OreDictionary.ingredient(in));
		}
	}

	public ArrayList<Object> getInput() {

		return input;
	}

	@Override
	public ur getRecipeOutput() {

		return output;
	}
}
