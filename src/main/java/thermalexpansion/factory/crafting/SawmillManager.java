/*
 * Sawmill recipes are kept in a static map keyed by the input's c and j() values, for lookup, and
 * in a list in insertion order, for getRecipeList. Every addRecipe overload funnels into the
 * five-argument one, which refuses nulls, energy of 0 or less, and keys already taken.
 * loadDefaultRecipes covers four metadata values of amq.M. The ore dictionary pass must run after
 * it, so that those inputs keep their own planks.
 */
package thermalexpansion.factory.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraftforge.oredict.OreDictionary;

import thermalexpansion.ThermalExpansion;
import thermalexpansion.api.crafting.ISawmillManager;
import thermalexpansion.api.crafting.ISawmillRecipe;

import unnamed.amq;
import unnamed.ur;

/**
 * Like the pulverizer's: one input to a primary output and a secondary by chance, the first
 * registration per [input.c, input.j()] winning.
 */
public class SawmillManager implements ISawmillManager {

	private static SawmillManager instance = new SawmillManager();
	/**
	 * The key is a two-element list, so any stack with equal values finds the same recipe; stack
	 * size plays no part in it.
	 */
	private static Map<List<Integer>, SawmillRecipe> recipeMap = new HashMap<List<Integer>, SawmillRecipe>();
	private static List<SawmillRecipe> recipeList = new ArrayList<SawmillRecipe>();

	public static ISawmillManager getInstance() {

		return instance;
	}

	public static SawmillRecipe getRecipe(ur input) {

		if (input == null) {
			return null;
		}
		// Matches on c and j() only, so a stack of any size finds the recipe; the machine checks
		// the count itself.
		return recipeMap.get(Arrays.asList(input.c, input.j()));
	}

	public static void loadDefaultRecipes() {

		for (int i = 0; i < 4; i++) {
			// Each metadata from 0 to 3 gives 6 planks of the same metadata, for 80 energy, with
			// sawdust at chance 100 through the four-argument overload.
			getInstance().addRecipe(80, new ur(amq.M, 1, i), new ur(Block.planks, 6, i), ThermalExpansion.sawdust);
		}
	}

	/**
	 * Logs of other mods give oak planks. The game's logs keep the recipes above.
	 */
	public static void loadOreDictionaryRecipes() {

		for (ur log : OreDictionary.getOres("logWood")) {
			// Entries whose key is already taken, such as the four from loadDefaultRecipes, are
			// refused and keep their earlier recipe.
			getInstance().addRecipe(80, log, new ur(Block.planks, 6, 0), ThermalExpansion.sawdust);
		}
	}

	/* ADD RECIPES */
	@Override
	public boolean addRecipe(int energy, ur input, ur primaryOutput) {

		// No secondary output, so the chance is 0.
		return addRecipe(energy, input, primaryOutput, null, 0);
	}

	@Override
	public boolean addRecipe(int energy, ur input, ur primaryOutput, ur secondaryOutput) {

		// A secondary given through this overload always drops, at chance 100.
		return addRecipe(energy, input, primaryOutput, secondaryOutput, 100);
	}

	@Override
	public boolean addRecipe(int energy, ur input, ur primaryOutput, ur secondaryOutput, int secondaryChance) {

		// Returns false and adds nothing on a null input or primary output, energy of 0 or less,
		// or a key already registered.
		if (input == null || primaryOutput == null || energy <= 0 || getRecipe(input) != null) {
			return false;
		}
		SawmillRecipe recipe = new SawmillRecipe(input, primaryOutput, secondaryOutput, secondaryChance, energy);
		// The map and the list are updated together, so lookup and listing always agree.
		recipeMap.put(Arrays.asList(input.c, input.j()), recipe);
		recipeList.add(recipe);
		return true;
	}

	@Override
	public ISawmillRecipe[] getRecipeList() {

		// A fresh array is built on each call, but the recipe objects in it are the stored ones.
		return recipeList.toArray(new SawmillRecipe[] {});
	}

	// / RECIPE CLASS
	public class SawmillRecipe implements ISawmillRecipe {

		final ur input;
		final ur primaryOutput;
		/**
		 * Null for recipes added through the three-argument overload.
		 */
		final ur secondaryOutput;
		final int secondaryChance;
		final int energy;

		SawmillRecipe(ur input, ur primaryOutput, ur secondaryOutput, int secondaryChance, int energy) {

			this.input = input;
			this.primaryOutput = primaryOutput;
			this.secondaryOutput = secondaryOutput;
			this.secondaryChance = secondaryChance;
			this.energy = energy;
		}

		@Override
		public ur getInput() {

			return input.l();
		}

		@Override
		public ur getPrimaryOutput() {

			return primaryOutput.l();
		}

		@Override
		public ur getSecondaryOutput() {

			return secondaryOutput == null ? null : secondaryOutput.l();
		}

		@Override
		public int getSecondaryOutputChance() {

			return secondaryChance;
		}

		@Override
		public int getEnergy() {

			return energy;
		}
	}
}
