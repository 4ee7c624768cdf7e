/* Stand-in for Forge's ShapedOreRecipe: pattern rows, then character and ingredient pairs; an ore
 * name stands for every stack registered under it. */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.crafting.IRecipe;

import unnamed.amq;
import unnamed.ur;

public class ShapedOreRecipe implements IRecipe {

	final ur output;
	final Object[] input;
	final int width;
	final int height;

	public ShapedOreRecipe(amq result, Object... recipe) {

		this(new ur(result), recipe);
	}

	public ShapedOreRecipe(ur result, Object... recipe) {

		output = result.l();
		List<String> rows = new ArrayList<String>();
		int i = 0;
		// Only plain String rows are read; Forge also takes a leading Boolean mirror flag and a
		// String[] of rows, which here throw ClassCastException.
		for (; i < recipe.length && recipe[i] instanceof String; i++) {
			rows.add((String) recipe[i]);
		}
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (; i + 1 < recipe.length; i += 2) {
			keys.put((Character) recipe[i], OreDictionary.ingredient(recipe[i + 1]));
		}
		height = rows.size();
		width = height == 0 ? 0 : rows.get(0).length();
		input = new Object[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				char c = rows.get(y).charAt(x);
				if (c != ' ' && !keys.containsKey(c)) {
					throw new IllegalArgumentException("Recipe has no ingredient for '" + c + "'");
				}
				input[y * width + x] = keys.get(c);
			}
		}
	}

	public Object[] getInput() {

		return input;
	}

	public int getWidth() {

		return width;
	}

	@Override
	public ur getRecipeOutput() {

		return output;
	}
}
