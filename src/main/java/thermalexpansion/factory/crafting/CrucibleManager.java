/*
 * Keeps one shared table of crucible recipes, each turning a single input into a LiquidStack at a
 * given energy cost. Recipes live in two static collections. A map keyed by the list of input.c
 * and input.j() serves lookups and duplicate checks, and a list keeps insertion order for
 * getRecipeList. Additions go through the singleton because addRecipe is an instance method and
 * the inner recipe class needs an enclosing instance.
 */
package thermalexpansion.factory.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.liquids.LiquidContainerRegistry;
import net.minecraftforge.liquids.LiquidStack;

import thermalexpansion.ThermalExpansion;
import thermalexpansion.api.crafting.ICrucibleManager;
import thermalexpansion.api.crafting.ICrucibleRecipe;
import thermalexpansion.core.PropsCore;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class CrucibleManager implements ICrucibleManager {

	private static CrucibleManager instance = new CrucibleManager();
	/**
	 * Keys compare by element values, so two distinct inputs with equal c and j() hit the same
	 * entry; for example, the keys [5, 0] and [5, 0] are equal.
	 */
	private static Map<List<Integer>, CrucibleRecipe> recipeMap = new HashMap<List<Integer>, CrucibleRecipe>();
	private static List<CrucibleRecipe> recipeList = new ArrayList<CrucibleRecipe>();

	public static ICrucibleManager getInstance() {

		return instance;
	}

	public static CrucibleRecipe getRecipe(ur input) {

		if (input == null) {
			return null;
		}
		return recipeMap.get(Arrays.asList(input.c, input.j()));
	}

	public static boolean recipeExists(ur input) {

		if (input == null) {
			return false;
		}
		CrucibleRecipe recipe = recipeMap.get(Arrays.asList(input.c, input.j()));
		return recipe != null;
	}

	/**
	 * A call whose key is already registered returns false and is ignored, so any recipe added for
	 * one of these keys before this runs takes precedence.
	 */
	public static void loadDefaultRecipes() {

		getInstance().addRecipe(PropsCore.lavaMJ, new ur(amq.z), new LiquidStack(PropsCore.LAVA_ID, LiquidContainerRegistry.BUCKET_VOLUME));
		getInstance().addRecipe(PropsCore.lavaMJ, new ur(amq.w), new LiquidStack(PropsCore.LAVA_ID, LiquidContainerRegistry.BUCKET_VOLUME));
		getInstance().addRecipe(PropsCore.lavaMJ, new ur(amq.as), new LiquidStack(PropsCore.LAVA_ID, LiquidContainerRegistry.BUCKET_VOLUME));

		getInstance().addRecipe(40, new ur(up.aD, 4), new LiquidStack(PropsCore.WATER_ID, 500));
		getInstance().addRecipe(40, new ur(amq.aX), new LiquidStack(PropsCore.WATER_ID, 500));
		getInstance().addRecipe(80, new ur(amq.aW), new LiquidStack(PropsCore.WATER_ID, LiquidContainerRegistry.BUCKET_VOLUME));

		getInstance().addRecipe(800, new ur(up.aC), new LiquidStack(ThermalExpansion.itemLiquid.cj, 25, 0));
	}

	@Override
	public boolean addRecipe(int energy, ur input, LiquidStack output) {

		// Null arguments, an amount of 0 or less and energy of 0 or less are all refused with
		// false, leaving both collections untouched.
		if (input == null || output == null || output.amount <= 0 || energy <= 0) {
			return false;
		}
		if (recipeExists(input)) {
			return false;
		}
		CrucibleRecipe recipe = new CrucibleRecipe(input, output, energy);

		// Map and list change only here and together, so getRecipe and getRecipeList hold the same
		// recipes.
		recipeMap.put(Arrays.asList(input.c, input.j()), recipe);
		recipeList.add(recipe);

		return true;
	}

	@Override
	public ICrucibleRecipe[] getRecipeList() {

		// Passing an empty array lets toArray allocate one of the right size, and changing that
		// array does not change the registry.
		return recipeList.toArray(new CrucibleRecipe[] {});
	}

	// / RECIPE CLASS
	public class CrucibleRecipe implements ICrucibleRecipe {

		final ur input;
		final LiquidStack output;
		final int energy;

		CrucibleRecipe(ur input, LiquidStack output, int energy) {

			this.input = input;
			this.output = output;
			this.energy = energy;
		}

		@Override
		public ur getInput() {

			return input.l();
		}

		@Override
		public LiquidStack getOutput() {

			return output.copy();
		}

		@Override
		public int getEnergy() {

			return energy;
		}
	}

}
