/*
 * Holds furnace recipes in static collections keyed by input.c and input.j(), and answers what an
 * input yields and what it costs in energy. getOutput falls back to wj.a().getSmeltingResult when
 * no recipe is registered here, but getProcessEnergy has no such fallback and returns 0 for those
 * inputs. Both methods compare field a of the stored input with field a of the given one, and give
 * nothing when the stored value is larger.
 */
package thermalexpansion.factory.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import thermalexpansion.api.crafting.IFurnaceManager;
import thermalexpansion.api.crafting.IFurnaceRecipe;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;
import unnamed.wj;

public class FurnaceManager implements IFurnaceManager {

	private static FurnaceManager instance = new FurnaceManager();
	private static Map<List<Integer>, FurnaceRecipe> recipeMap = new HashMap<List<Integer>, FurnaceRecipe>();
	private static List<FurnaceRecipe> recipeList = new ArrayList<FurnaceRecipe>();

	public static IFurnaceManager getInstance() {

		return instance;
	}

	public static ur getOutput(ur input) {

		if (input == null) {
			return null;
		}
		FurnaceRecipe recipe = recipeMap.get(Arrays.asList(input.c, input.j()));

		if (recipe == null) {
			ur ret = wj.a().getSmeltingResult(input);

			if (ret == null) {
				return null;
			}
			return ret.l();
		}
		ur ret = null;

		// With stored a = 2, a given a of 1 yields null and a given a of 2 or more yields
		// recipe.getOutput(). A registered key never reaches the fallback, even when this check
		// fails.
		if (recipe.input.a <= input.a) {
			ret = recipe.getOutput();
		}
		return ret;
	}

	public static int getProcessEnergy(ur input) {

		if (input == null) {
			return 0;
		}
		FurnaceRecipe recipe = recipeMap.get(Arrays.asList(input.c, input.j()));

		// The same 0 is returned below when the a check fails, so 0 covers both an unknown input
		// and too small an a.
		if (recipe == null) {
			return 0;
		}
		int ret = 0;

		if (recipe.input.a <= input.a) {
			ret = recipe.getEnergy();
		}
		return ret;
	}

	public static void loadDefaultRecipes() {

		getInstance().addRecipe(80, new ur(amq.aY), new ur(up.aW, 1, 2));

		getInstance().addRecipe(40, new ur(up.aq), new ur(up.ar));
		getInstance().addRecipe(40, new ur(up.aU), new ur(up.aV));
		getInstance().addRecipe(40, new ur(up.bi), new ur(up.bj));
		getInstance().addRecipe(40, new ur(up.bk), new ur(up.bl));
		getInstance().addRecipe(40, new ur(up.bL), new ur(up.bM));
	}

	@Override
	public boolean addRecipe(int energy, ur input, ur output) {

		if (input == null || output == null || energy <= 0) {
			return false;
		}
		// The first registration of a key wins, and later calls for it return false.
		if (recipeMap.get(Arrays.asList(input.c, input.j())) != null) {
			return false;
		}
		FurnaceRecipe recipe = new FurnaceRecipe(input, output, energy);
		recipeMap.put(Arrays.asList(input.c, input.j()), recipe);
		recipeList.add(recipe);

		return true;
	}

	@Override
	public IFurnaceRecipe[] getRecipeList() {

		return recipeList.toArray(new FurnaceRecipe[] {});
	}

	/**
	 * Returns the live static map itself, so callers can read or change the registry directly
	 * without the checks in addRecipe.
	 */
	public static Map<List<Integer>, FurnaceRecipe> getRecipeMap() {

		return recipeMap;
	}

	// / RECIPE CLASS
	public class FurnaceRecipe implements IFurnaceRecipe {

		final ur input;
		final ur output;
		final int energy;

		FurnaceRecipe(ur input, ur output, int energy) {

			this.input = input;
			this.output = output;
			this.energy = energy;
		}

		@Override
		public ur getInput() {

			return input.l();
		}

		@Override
		public ur getOutput() {

			return output.l();
		}

		@Override
		public int getEnergy() {

			return energy;
		}
	}

}
