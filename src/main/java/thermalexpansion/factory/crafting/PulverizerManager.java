/*
 * Builds and serves the pulverizer recipe registry, where each recipe maps one input to a primary
 * output, an optional secondary output with a chance value, and an energy cost. loadDefaultRecipes
 * adds fixed recipes, some guarded by the public static flags at the bottom.
 * loadOreDictionaryRecipes adds recipes for whatever OreDictionary.getOres returns for each name,
 * so it sees only entries registered before it runs. Every overload of addRecipe ends in the
 * five-argument one, which keys recipes by input.c and input.j() and refuses any key already
 * present, so the first registration of a key wins.
 */
package thermalexpansion.factory.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.oredict.OreDictionary;

import thermalexpansion.ThermalExpansion;
import thermalexpansion.api.crafting.IPulverizerManager;
import thermalexpansion.api.crafting.IPulverizerRecipe;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class PulverizerManager implements IPulverizerManager {

	private static PulverizerManager instance = new PulverizerManager();
	/**
	 * Static, so the singleton and any other instance share one registry.
	 */
	private static Map<List<Integer>, PulverizerRecipe> recipeMap = new HashMap<List<Integer>, PulverizerRecipe>();
	private static List<PulverizerRecipe> recipeList = new ArrayList<PulverizerRecipe>();

	public static IPulverizerManager getInstance() {

		return instance;
	}

	public static PulverizerRecipe getRecipe(ur input) {

		if (input == null) {
			return null;
		}
		return recipeMap.get(Arrays.asList(input.c, input.j()));
	}

	/**
	 * Same lookup as getRecipe; addRecipe relies on it to refuse duplicates.
	 */
	public static boolean recipeExists(ur input) {

		if (input == null) {
			return false;
		}
		PulverizerRecipe recipe = recipeMap.get(Arrays.asList(input.c, input.j()));
		return recipe != null;
	}

	public static void loadDefaultRecipes() {

		getInstance().addRecipe(320, new ur(amq.w), new ur(amq.z));
		// A trailing int picks the five-argument overload directly, and the chance value 10 is
		// stored as given.
		getInstance().addRecipe(320, new ur(amq.z), new ur(amq.H), new ur(amq.I), 10);
		getInstance().addRecipe(320, new ur(amq.I), new ur(up.ap));

		getInstance().addRecipe(320, new ur(amq.P), new ur(amq.H));
		getInstance().addRecipe(80, new ur(amq.bp), new ur(amq.bp, 1, 2));

		// DUSTS

		if (recipeSandstone) {
			// The flag is read only when this method runs, so it has to be set before the call to
			// have any effect.
			getInstance().addRecipe(320, new ur(amq.T, 1, 0), new ur(amq.H, 2), ThermalExpansion.crystalNiter, 10);
			getInstance().addRecipe(320, new ur(amq.T, 1, 1), new ur(amq.H, 2), ThermalExpansion.crystalNiter, 10);
			getInstance().addRecipe(320, new ur(amq.T, 1, 2), new ur(amq.H, 2), ThermalExpansion.crystalNiter, 10);
		}
		getInstance().addRecipe(400, new ur(amq.as), ThermalExpansion.dustObsidian);

		if (recipeNetherrack) {
			getInstance().addRecipe(320, new ur(amq.be), new ur(amq.z), ThermalExpansion.crystalSulfur, 10);
		}
		getInstance().addRecipe(40, new ur(amq.L), new ur(up.m));
		getInstance().addRecipe(40, new ur(amq.az), new ur(up.n));
		getInstance().addRecipe(40, new ur(amq.bU), new ur(up.bH));

		getInstance().addRecipe(80, new ur(amq.bg), new ur(up.aT, 4));

		getInstance().addRecipe(240, new ur(amq.Q), new ur(up.aW, 8, 4));
		getInstance().addRecipe(240, new ur(amq.aQ), new ur(up.aC, 8));

		getInstance().addRecipe(160, new ur(amq.M, 1, 0), ThermalExpansion.woodchips);
		getInstance().addRecipe(160, new ur(amq.M, 1, 1), ThermalExpansion.woodchips);
		getInstance().addRecipe(160, new ur(amq.M, 1, 2), ThermalExpansion.woodchips);
		getInstance().addRecipe(160, new ur(amq.M, 1, 3), ThermalExpansion.woodchips);

		if (recipeWool) {
			ur string = new ur(up.K);

			// Adds sixteen recipes, i from 0 through 15, all holding the same output object,
			// string. Because recipeWool defaults to false, this loop runs only if the flag is
			// switched on first.
			for (int i = 0; i < 16; i++) {
				getInstance().addRecipe(160, new ur(amq.ae, 1, i), string);
			}
		}
		if (recipeReed) {
			getInstance().addRecipe(40, new ur(up.aJ), new ur(up.aY, 2));
		}
		if (recipeBone) {
			getInstance().addRecipe(160, new ur(up.aX), new ur(up.aW, 6, 15));
		}
		if (recipeBlazeRod) {
			getInstance().addRecipe(160, new ur(up.bo), new ur(up.bw, 4), ThermalExpansion.crystalSulfur, 50);
		}
		// The primary output here is the result of dustIron.l() with a set to 2. The variable is
		// reassigned below for gold.
		ur dust = ThermalExpansion.dustIron.l();
		dust.a = 2;
		getInstance().addRecipe(400, new ur(amq.K), dust, ThermalExpansion.dustNickel, 5);
		// This call passes ThermalExpansion.dustIron itself as the output, not a value from l().
		getInstance().addRecipe(240, new ur(up.o), ThermalExpansion.dustIron);

		dust = ThermalExpansion.dustGold.l();
		dust.a = 2;
		getInstance().addRecipe(400, new ur(amq.J), dust);
		getInstance().addRecipe(240, new ur(up.p), ThermalExpansion.dustGold);
	}

	public static void loadOreDictionaryRecipes() {

		// These four stay null unless the matching dust name has entries, and the sulfur and
		// saltpeter ore blocks below depend on that.
		ur dustCharcoal = null;
		ur dustCoal = null;
		ur dustSulfur = null;
		ur dustSaltpeter = null;

		// Each block fetches the items registered under one name, and an empty result simply skips
		// its loop. Return values of addRecipe are ignored, so an item whose key is already
		// registered silently keeps the earlier recipe.
		ArrayList<ur> registeredOres = OreDictionary.getOres("oreCopper");

		for (int i = 0; i < registeredOres.size(); i++) {
			// dust is taken inside the loop, so l() is called once per ore and a is set to 2 on
			// each result before registering.
			ur dust = ThermalExpansion.dustCopper.l();
			dust.a = 2;
			getInstance().addRecipe(400, registeredOres.get(i), dust, ThermalExpansion.dustGold, 5);
		}
		registeredOres = OreDictionary.getOres("ingotCopper");

		for (int i = 0; i < registeredOres.size(); i++) {
			// For ingots, field a of the value from l() is set to 1 before it becomes the input.
			// The key uses only c and j(), so a plays no part in lookup.
			ur ingot = registeredOres.get(i).l();
			ingot.a = 1;
			getInstance().addRecipe(240, ingot, ThermalExpansion.dustCopper);
		}

		registeredOres = OreDictionary.getOres("oreTin");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur dust = ThermalExpansion.dustTin.l();
			dust.a = 2;
			getInstance().addRecipe(400, registeredOres.get(i), dust, ThermalExpansion.dustIron, 5);
		}
		registeredOres = OreDictionary.getOres("ingotTin");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur ingot = registeredOres.get(i).l();
			ingot.a = 1;
			getInstance().addRecipe(240, ingot, ThermalExpansion.dustTin);
		}

		registeredOres = OreDictionary.getOres("oreSilver");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur dust = ThermalExpansion.dustSilver.l();
			dust.a = 2;
			getInstance().addRecipe(400, registeredOres.get(i), dust, ThermalExpansion.dustLead, 5);
		}
		registeredOres = OreDictionary.getOres("ingotSilver");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur ingot = registeredOres.get(i).l();
			ingot.a = 1;
			getInstance().addRecipe(240, ingot, ThermalExpansion.dustSilver);
		}

		registeredOres = OreDictionary.getOres("oreLead");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur dust = ThermalExpansion.dustLead.l();
			dust.a = 2;
			getInstance().addRecipe(400, registeredOres.get(i), dust, ThermalExpansion.dustSilver, 5);
		}
		registeredOres = OreDictionary.getOres("ingotLead");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur ingot = registeredOres.get(i).l();
			ingot.a = 1;
			getInstance().addRecipe(240, ingot, ThermalExpansion.dustLead);
		}

		registeredOres = OreDictionary.getOres("oreNickel");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur dust = ThermalExpansion.dustNickel.l();
			dust.a = 2;
			getInstance().addRecipe(400, registeredOres.get(i), dust, ThermalExpansion.dustPlatinum, 5);
		}
		// Unlike nickel, platinum ore goes through the three-argument overload, so it gets no
		// secondary and chance 0.
		registeredOres = OreDictionary.getOres("orePlatinum");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur dust = ThermalExpansion.dustPlatinum.l();
			dust.a = 2;
			getInstance().addRecipe(400, registeredOres.get(i), dust);
		}

		registeredOres = OreDictionary.getOres("ingotElectrum");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur ingot = registeredOres.get(i).l();
			ingot.a = 1;
			getInstance().addRecipe(240, ingot, ThermalExpansion.dustElectrum);
		}

		registeredOres = OreDictionary.getOres("ingotInvar");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur ingot = registeredOres.get(i).l();
			ingot.a = 1;
			getInstance().addRecipe(240, ingot, ThermalExpansion.dustInvar);
		}

		registeredOres = OreDictionary.getOres("ingotBronze");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur ingot = registeredOres.get(i).l();
			ingot.a = 1;
			getInstance().addRecipe(240, ingot, ThermalExpansion.dustBronze);
		}

		registeredOres = OreDictionary.getOres("ingotBrass");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur ingot = registeredOres.get(i).l();
			ingot.a = 1;
			getInstance().addRecipe(240, ingot, ThermalExpansion.dustBrass);
		}

		registeredOres = OreDictionary.getOres("dustCoal");

		// Only the first entry for the name is used as the output, and no secondary is given.
		if (registeredOres.size() > 0) {
			dustCoal = registeredOres.get(0).l();
			dustCoal.a = 1;
			// This input and the charcoal input below, new ur(up.m, 1, 1), form separate entries
			// only if their j() values differ; otherwise the second is refused.
			getInstance().addRecipe(160, new ur(up.m), dustCoal);
		}
		registeredOres = OreDictionary.getOres("dustCharcoal");

		if (registeredOres.size() > 0) {
			dustCharcoal = registeredOres.get(0).l();
			dustCharcoal.a = 1;
			getInstance().addRecipe(160, new ur(up.m, 1, 1), dustCharcoal);
		}
		registeredOres = OreDictionary.getOres("dustSulfur");

		if (registeredOres.size() > 0) {
			dustSulfur = registeredOres.get(0).l();
			dustSulfur.a = 2;
			getInstance().addRecipe(160, ThermalExpansion.crystalSulfur, dustSulfur);
		}
		registeredOres = OreDictionary.getOres("dustSaltpeter");

		if (registeredOres.size() > 0) {
			dustSaltpeter = registeredOres.get(0).l();
			dustSaltpeter.a = 2;
			getInstance().addRecipe(160, ThermalExpansion.crystalNiter, dustSaltpeter);
		}
		registeredOres = OreDictionary.getOres("oreSulfur");

		// Needs dustSulfur from the block above: without dustSulfur entries, no sulfur ore recipes
		// are added. A single dustSulfurOre object with a set to 5 is shared by every recipe from
		// this loop, so a change to it would show in all of them.
		if (dustSulfur != null) {
			ur dustSulfurOre = dustSulfur.l();
			dustSulfurOre.a = 5;

			for (int i = 0; i < registeredOres.size(); i++) {
				getInstance().addRecipe(240, registeredOres.get(i), dustSulfurOre, ThermalExpansion.crystalSulfur, 30);
			}
		}
		registeredOres = OreDictionary.getOres("oreSaltpeter");

		// Same pattern as sulfur, with a set to 3 and chance 15, and it depends on dustSaltpeter
		// having been found above.
		if (dustSaltpeter != null) {
			ur dustSaltpeterOre = dustSaltpeter.l();
			dustSaltpeterOre.a = 3;

			for (int i = 0; i < registeredOres.size(); i++) {
				getInstance().addRecipe(240, registeredOres.get(i), dustSaltpeterOre, ThermalExpansion.crystalNiter, 15);
			}
		}
		registeredOres = OreDictionary.getOres("oreZinc");
		ArrayList<ur> registeredDust = OreDictionary.getOres("dustZinc");

		// Zinc ores are registered only when a dustZinc entry exists; they all share one dust
		// object with a set to 2 and have no secondary.
		if (registeredDust.size() > 0) {
			ur dust = registeredDust.get(0).l();
			dust.a = 2;

			for (int i = 0; i < registeredOres.size(); i++) {
				getInstance().addRecipe(400, registeredOres.get(i), dust);
			}
		}

		// The nether ore blocks repeat the plain ore outputs and secondaries, each with its
		// primary's a set to 2.
		registeredOres = OreDictionary.getOres("oreNetherIron");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur dust = ThermalExpansion.dustIron.l();
			dust.a = 2;
			getInstance().addRecipe(400, registeredOres.get(i), dust);
		}
		registeredOres = OreDictionary.getOres("oreNetherGold");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur dust = ThermalExpansion.dustGold.l();
			dust.a = 2;
			getInstance().addRecipe(400, registeredOres.get(i), dust);
		}
		registeredOres = OreDictionary.getOres("oreNetherCopper");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur dust = ThermalExpansion.dustCopper.l();
			dust.a = 2;
			getInstance().addRecipe(400, registeredOres.get(i), dust, ThermalExpansion.dustGold, 5);
		}
		registeredOres = OreDictionary.getOres("oreNetherTin");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur dust = ThermalExpansion.dustTin.l();
			dust.a = 2;
			getInstance().addRecipe(400, registeredOres.get(i), dust, ThermalExpansion.dustIron, 5);
		}
		registeredOres = OreDictionary.getOres("oreNetherSilver");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur dust = ThermalExpansion.dustSilver.l();
			dust.a = 2;
			getInstance().addRecipe(400, registeredOres.get(i), dust, ThermalExpansion.dustLead, 5);
		}
		registeredOres = OreDictionary.getOres("oreNetherLead");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur dust = ThermalExpansion.dustLead.l();
			dust.a = 2;
			getInstance().addRecipe(400, registeredOres.get(i), dust, ThermalExpansion.dustSilver, 5);
		}
		registeredOres = OreDictionary.getOres("oreNetherCoal");

		for (int i = 0; i < registeredOres.size(); i++) {
			// Here the input is the ore's l() result with a set to 1, and the output is a new ur.
			// The coal, diamond, lapis and redstone blocks all add crystalSulfur with chance 10.
			ur ore = registeredOres.get(i).l();
			ore.a = 1;
			getInstance().addRecipe(40, ore, new ur(up.m), ThermalExpansion.crystalSulfur, 10);
		}
		registeredOres = OreDictionary.getOres("oreNetherDiamond");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur ore = registeredOres.get(i).l();
			ore.a = 1;
			getInstance().addRecipe(40, ore, new ur(up.n), ThermalExpansion.crystalSulfur, 10);
		}
		registeredOres = OreDictionary.getOres("oreNetherLapis");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur ore = registeredOres.get(i).l();
			ore.a = 1;
			getInstance().addRecipe(240, ore, new ur(up.aW, 8, 4), ThermalExpansion.crystalSulfur, 10);
		}
		registeredOres = OreDictionary.getOres("oreNetherRedstone");

		for (int i = 0; i < registeredOres.size(); i++) {
			ur ore = registeredOres.get(i).l();
			ore.a = 1;
			getInstance().addRecipe(240, ore, new ur(up.aC, 8), ThermalExpansion.crystalSulfur, 10);
		}
	}

	/* ADD RECIPES */
	@Override
	public boolean addRecipe(int energy, ur input, ur primaryOutput) {

		// No secondary: passes null and a chance of 0.
		return addRecipe(energy, input, primaryOutput, null, 0);
	}

	@Override
	public boolean addRecipe(int energy, ur input, ur primaryOutput, ur secondaryOutput) {

		// A secondary given without a chance defaults to 100.
		return addRecipe(energy, input, primaryOutput, secondaryOutput, 100);
	}

	@Override
	public boolean addRecipe(int energy, ur input, ur primaryOutput, ur secondaryOutput, int secondaryChance) {

		// Only the input, primary output and energy are validated. secondaryOutput may be null and
		// secondaryChance is stored unchecked.
		if (input == null || primaryOutput == null || energy <= 0) {
			return false;
		}
		if (recipeExists(input)) {
			return false;
		}
		// Put and add happen together after the duplicate check, so the map and the list hold the
		// same recipes.
		PulverizerRecipe recipe = new PulverizerRecipe(input, primaryOutput, secondaryOutput, secondaryChance, energy);
		recipeMap.put(Arrays.asList(input.c, input.j()), recipe);
		recipeList.add(recipe);

		return true;
	}

	@Override
	public IPulverizerRecipe[] getRecipeList() {

		// The empty array lets toArray size its own result, so callers get a separate array rather
		// than the list.
		return recipeList.toArray(new PulverizerRecipe[] {});
	}

	// / RECIPE CLASS
	public class PulverizerRecipe implements IPulverizerRecipe {

		final ur input;
		final ur primaryOutput;
		final ur secondaryOutput;
		final int secondaryChance;
		final int energy;

		PulverizerRecipe(ur input, ur primaryOutput, ur secondaryOutput, int secondaryChance, int energy) {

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

			// A null field means no secondary output, and callers get null in that case.
			if (secondaryOutput == null) {
				return null;
			}
			return secondaryOutput.l();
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

	/* CONFIG OPTIONS */
	public static boolean recipeSandstone = true;
	/**
	 * These public flags, recipeSandstone above included, are read by loadDefaultRecipes at call
	 * time. Changing one after that call neither adds nor removes recipes.
	 */
	public static boolean recipeNetherrack = true;
	public static boolean recipeWool = false;
	public static boolean recipeReed = true;
	public static boolean recipeBone = true;
	public static boolean recipeBlazeRod = true;

}
