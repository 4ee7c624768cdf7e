/*
 * The transposer has two recipe tables, one for filling a container with a liquid and one for
 * extracting a liquid from an item. Each table is a static map for lookup plus a list in insertion
 * order for the list getters. A fill added as reversible also registers the matching extraction.
 * An extraction added as reversible with an output registers the matching fill. Each calls the
 * other with reversible false, so a pair stops after one step.
 */
package thermalexpansion.factory.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.liquids.LiquidContainerData;
import net.minecraftforge.liquids.LiquidStack;

import thermalexpansion.api.crafting.ITransposerManager;
import thermalexpansion.api.crafting.ITransposerRecipe;

import unnamed.ur;

/**
 * Fill recipes are keyed by [input.c, input.j(), liquid.itemID, liquid.itemMeta], so one container
 * takes several liquids; extraction recipes by [input.c, input.j()]. The first recipe per key wins.
 */
public class TransposerManager implements ITransposerManager {

	private static TransposerManager instance = new TransposerManager();
	private static Map<List<Integer>, TransposerRecipe> fillMap = new HashMap<List<Integer>, TransposerRecipe>();
	private static Map<List<Integer>, TransposerRecipe> extractionMap = new HashMap<List<Integer>, TransposerRecipe>();
	private static List<TransposerRecipe> fillList = new ArrayList<TransposerRecipe>();
	private static List<TransposerRecipe> extractionList = new ArrayList<TransposerRecipe>();

	public static ITransposerManager getInstance() {

		return instance;
	}

	public static TransposerRecipe getFillRecipe(ur input, LiquidStack liquid) {

		if (input == null || liquid == null) {
			return null;
		}
		// The liquid's amount is not part of the key, so one container and liquid type find one
		// recipe whatever amount is offered.
		return fillMap.get(Arrays.asList(input.c, input.j(), liquid.itemID, liquid.itemMeta));
	}

	public static TransposerRecipe getExtractionRecipe(ur input) {

		if (input == null) {
			return null;
		}
		// The input's stack size is ignored here as well.
		return extractionMap.get(Arrays.asList(input.c, input.j()));
	}

	/**
	 * The game's containers come from Forge's container registry, which the mod class scans in
	 * postInit; the mod has no containers of its own here.
	 */
	public static void loadDefaultRecipes() {

	}

	/**
	 * Takes the container, the filled item and the liquid from a registry entry; a null data
	 * throws before any check.
	 */
	public static boolean addFillRecipe(int energy, LiquidContainerData data, boolean reversible) {

		return instance.addFillRecipe(energy, data.container, data.filled, data.stillLiquid, reversible);
	}

	/** IC2's cells fill and empty as the containers in Forge's registry do. */
	public static boolean addRecipe(ur empty, ur filled, LiquidStack liquid) {

		// Fixed at 160 energy and reversible, so the extraction from the filled item back to the
		// empty one is added too.
		return instance.addFillRecipe(160, empty, filled, liquid, true);
	}

	/* ADD RECIPES */
	@Override
	public boolean addFillRecipe(int energy, ur input, ur output, LiquidStack liquid, boolean reversible) {

		// Refuses nulls, a liquid amount of 0 or less, energy of 0 or less, and a container and
		// liquid pair already taken.
		if (input == null || output == null || liquid == null || liquid.amount <= 0 || energy <= 0 || getFillRecipe(input, liquid) != null) {
			return false;
		}
		// Fill recipes always carry chance 100.
		TransposerRecipe recipe = new TransposerRecipe(input, output, liquid, 100, energy);
		fillMap.put(Arrays.asList(input.c, input.j(), liquid.itemID, liquid.itemMeta), recipe);
		fillList.add(recipe);

		if (reversible) {
			// Gives back the input at chance 100, and the result is ignored. If an extraction for
			// the output already exists, the fill still stands and this returns true. For example,
			// addRecipe(empty, filled, liquid) makes the fill [empty, liquid] to filled, and the
			// extraction filled to empty plus liquid.
			addExtractionRecipe(energy, output, input, liquid, 100, false);
		}
		return true;
	}

	/** The output is what is left of the input, and may be null. */
	@Override
	public boolean addExtractionRecipe(int energy, ur input, ur output, LiquidStack liquid, int chance, boolean reversible) {

		// Unlike a fill, output may be null here.
		if (input == null || liquid == null || liquid.amount <= 0 || energy <= 0 || getExtractionRecipe(input) != null) {
			return false;
		}
		// The chance is stored as given, with no range check.
		TransposerRecipe recipe = new TransposerRecipe(input, output, liquid, chance, energy);
		extractionMap.put(Arrays.asList(input.c, input.j()), recipe);
		extractionList.add(recipe);

		// With no output there is nothing to fill back into, so no reverse is made; the reverse
		// fill's result is ignored.
		if (reversible && output != null) {
			addFillRecipe(energy, output, input, liquid, false);
		}
		return true;
	}

	@Override
	public ITransposerRecipe[] getFillRecipeList() {

		return fillList.toArray(new TransposerRecipe[] {});
	}

	@Override
	public ITransposerRecipe[] getExtractionRecipeList() {

		return extractionList.toArray(new TransposerRecipe[] {});
	}

	// / RECIPE CLASS
	public class TransposerRecipe implements ITransposerRecipe {

		final ur input;
		final ur output;
		final LiquidStack liquid;
		/**
		 * 100 for every fill recipe; an extraction keeps what its caller passed.
		 */
		final int chance;
		final int energy;

		TransposerRecipe(ur input, ur output, LiquidStack liquid, int chance, int energy) {

			this.input = input;
			this.output = output;
			this.liquid = liquid;
			this.chance = chance;
			this.energy = energy;
		}

		@Override
		public ur getInput() {

			return input.l();
		}

		@Override
		public ur getOutput() {

			// Null for an extraction that leaves nothing behind.
			return output == null ? null : output.l();
		}

		@Override
		public LiquidStack getLiquid() {

			// Returns a copy, so changing the result leaves the recipe's liquid as it was.
			return liquid.copy();
		}

		@Override
		public int getChance() {

			return chance;
		}

		@Override
		public int getEnergy() {

			return energy;
		}
	}
}
