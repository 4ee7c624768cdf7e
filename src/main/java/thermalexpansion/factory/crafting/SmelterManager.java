/*
 * Keeps a registry of two-input smelting recipes. Each recipe maps a pair of input stacks to a
 * primary output, an optional secondary output with a chance value, and an energy cost. All state
 * is static: a map keyed by the c field and j() result of both inputs, a list in registration
 * order, and a set of single-input keys. loadDefaultRecipes and loadOreDictionaryRecipes feed
 * fixed and ore dictionary entries through the six-argument addRecipe, which refuses a pair
 * already present in either input order, so the first registration of a key wins. getRecipe looks
 * a pair up in both orders, so slot order does not matter to callers.
 */
package thermalexpansion.factory.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.oredict.OreDictionary;

import thermalexpansion.ThermalExpansion;
import thermalexpansion.ThermalExpansionFactory;
import thermalexpansion.api.crafting.ISmelterManager;
import thermalexpansion.api.crafting.ISmelterRecipe;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class SmelterManager implements ISmelterManager
{

	/**
	 * Holds one recipe in final fields. The getters return the l() result of each stored stack
	 * rather than the stored reference. secondaryOutput is the only field whose getter guards
	 * against null.
	 */
	public class SmelterRecipe implements ISmelterRecipe
	{

		/**
		 * Stored exactly as passed to addRecipe, so a recipe built from an ore dictionary entry
		 * holds that entry's own object.
		 */
		final ur primaryInput;
		final ur secondaryInput;
		final ur primaryOutput;
		final ur secondaryOutput;
		/**
		 * This is 0 when the recipe is added through the four-argument addRecipe and 100 through
		 * the five-argument one. Otherwise it is whatever the caller passes, with no range check.
		 */
		final int secondaryChance;
		/**
		 * Positive for every recipe built by addRecipe, which refuses energy <= 0.
		 */
		final int energy;

		SmelterRecipe(ur primaryInput, ur secondaryInput, ur primaryOutput, ur secondaryOutput, int secondaryChance, int energy)
		{
			this.primaryInput = primaryInput;
			this.secondaryInput = secondaryInput;
			this.primaryOutput = primaryOutput;
			this.secondaryOutput = secondaryOutput;
			this.secondaryChance = secondaryChance;
			this.energy = energy;
		}

		public ur getPrimaryInput()
		{
			return primaryInput.l();
		}

		public ur getSecondaryInput()
		{
			return secondaryInput.l();
		}

		public ur getPrimaryOutput()
		{
			return primaryOutput.l();
		}

		public ur getSecondaryOutput()
		{
			// The four-argument addRecipe passes null here, so calling l() without this check
			// would throw for those recipes.
			if (secondaryOutput == null)
			{
				return null;
			}
			return secondaryOutput.l();
		}

		public int getSecondaryOutputChance()
		{
			return secondaryChance;
		}

		public int getEnergy()
		{
			return energy;
		}
	}

	/**
	 * Created during class initialization with an empty constructor. It only exposes the static
	 * collections through the ISmelterManager interface.
	 */
	private static SmelterManager instance = new SmelterManager();
	/**
	 * The key is [c, j()] of the primary input followed by [c, j()] of the secondary, in the order
	 * given at registration. The a field is not part of it, so inputs that differ only in a share
	 * a key. List equality compares elements in order, which lets a freshly built list find a
	 * stored key.
	 */
	private static Map<List<Integer>, SmelterRecipe> recipeMap = new HashMap<List<Integer>, SmelterRecipe>();
	private static List<SmelterRecipe> recipeList = new ArrayList<SmelterRecipe>();
	/**
	 * Holds [c, j()] of every input ever registered, from either slot, with no record of its slot
	 * or partner.
	 */
	private static Set<List<Integer>> validationList = new HashSet<List<Integer>>();

	public static ISmelterManager getInstance()
	{
		return instance;
	}

	/**
	 * Tries the pair in the given order, then swapped, because addRecipe stores each recipe under
	 * one order only. For example, a recipe added as (ore, fluxSand) is found for
	 * getRecipe(fluxSand, ore) by the second lookup. Returns null when either input is null or
	 * when neither order matches.
	 */
	public static SmelterRecipe getRecipe(ur primaryInput, ur secondaryInput)
	{
		if (primaryInput == null || secondaryInput == null)
		{
			return null;
		}
		SmelterRecipe recipe = recipeMap.get(Arrays.asList(primaryInput.c, primaryInput.j(), secondaryInput.c, secondaryInput.j()));
		if (recipe == null)
		{
			recipe = recipeMap.get(Arrays.asList(secondaryInput.c, secondaryInput.j(), primaryInput.c, primaryInput.j()));
		}
		return recipe;
	}

	/**
	 * Uses the same two-order lookup as getRecipe, so the result agrees with it.
	 */
	public static boolean recipeExists(ur primaryInput, ur secondaryInput)
	{
		if (primaryInput == null || secondaryInput == null)
		{
			return false;
		}
		SmelterRecipe recipe = recipeMap.get(Arrays.asList(primaryInput.c, primaryInput.j(), secondaryInput.c, secondaryInput.j()));
		if (recipe == null)
		{
			recipe = recipeMap.get(Arrays.asList(secondaryInput.c, secondaryInput.j(), primaryInput.c, primaryInput.j()));
			if (recipe == null)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Matches an item registered in either slot, so a true result does not prove that a recipe
	 * exists for the item already sitting in the other slot.
	 */
	public static boolean isItemValid(ur input)
	{
		if (input == null)
		{
			return false;
		}
		return validationList.contains(Arrays.asList(input.c, input.j()));
	}

	/**
	 * Shared secondary input for most recipes below. Static initialization sets it before any
	 * static loader can run.
	 */
	public static ur fluxSand = new ur(amq.H);

	public static void loadDefaultRecipes()
	{
		// Two recipes at 320 energy, each with slagRich as the secondary output at chance 20.
		getInstance().addRecipe(320, new ur(amq.J), fluxSand, new ur(up.p, 2), ThermalExpansion.slagRich, 20);
		getInstance().addRecipe(320, new ur(amq.K), fluxSand, new ur(up.o, 2), ThermalExpansion.slagRich, 20);

		// The same dust object, with a set to 2, is the primary input of both recipes below. At 80
		// energy with fluxSand it yields new ur(up.p, 2) with slag at 25. At 320 energy with
		// slagRich it yields new ur(up.p, 3) with slag at 33.
		ur dust = ThermalExpansion.dustGold.l();
		dust.a = 2;
		getInstance().addRecipe(80, dust, fluxSand, new ur(up.p, 2), ThermalExpansion.slag, 25);
		getInstance().addRecipe(320, dust, ThermalExpansion.slagRich, new ur(up.p, 3), ThermalExpansion.slag, 33);

		dust = ThermalExpansion.dustIron.l();
		dust.a = 2;
		getInstance().addRecipe(80, dust, fluxSand, new ur(up.o, 2), ThermalExpansion.slag, 25);
		getInstance().addRecipe(320, dust, ThermalExpansion.slagRich, new ur(up.o, 3), ThermalExpansion.slag, 33);

		// Costs 400 energy, the highest default, with crystalSulfur as the secondary output at
		// chance 25.
		getInstance().addRecipe(400, new ur(amq.be, 4), new ur(amq.bf), new ur(amq.bD, 2), ThermalExpansion.crystalSulfur, 25);
	}

	/**
	 * Each block reads one ore dictionary name and adds recipes for every entry under it, so an
	 * empty list adds nothing. addRecipe refuses any pair whose key is already registered, for
	 * example one added earlier by loadDefaultRecipes. Its false result is ignored here.
	 */
	public static void loadOreDictionaryRecipes()
	{
		// Lead ingots and lead dust each combine with obsidian dust (a set to 2) into blockGlass.
		// They go through the four-argument addRecipe, so these recipes have no secondary output
		// and chance 0.
		ArrayList<ur> registeredOres = OreDictionary.getOres("ingotLead");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur dust = ThermalExpansion.dustObsidian.l();
			dust.a = 2;
			getInstance().addRecipe(400, registeredOres.get(i), dust, new ur(ThermalExpansionFactory.blockGlass, 2, 0));
		}
		// dustLead is read again further down, paired with fluxSand and slagRich instead. Those
		// recipes get their own keys as long as those stacks differ from obsidian dust in c or
		// j().
		registeredOres = OreDictionary.getOres("dustLead");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur dust = ThermalExpansion.dustObsidian.l();
			dust.a = 2;
			getInstance().addRecipe(400, registeredOres.get(i), dust, new ur(ThermalExpansionFactory.blockGlass, 2, 0));
		}

		// In each ore block the dictionary entry itself is the primary input and fluxSand the
		// secondary, at 320 energy. The output is a ThermalExpansion ingot's l() result with a set
		// to 2, with slagRich at chance 20.
		registeredOres = OreDictionary.getOres("oreCopper");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur ingot = ThermalExpansion.ingotCopper.l();
			ingot.a = 2;
			getInstance().addRecipe(320, registeredOres.get(i), fluxSand, ingot, ThermalExpansion.slagRich, 20);
		}
		registeredOres = OreDictionary.getOres("oreTin");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur ingot = ThermalExpansion.ingotTin.l();
			ingot.a = 2;
			getInstance().addRecipe(320, registeredOres.get(i), fluxSand, ingot, ThermalExpansion.slagRich, 20);
		}
		registeredOres = OreDictionary.getOres("oreSilver");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur ingot = ThermalExpansion.ingotSilver.l();
			ingot.a = 2;
			getInstance().addRecipe(320, registeredOres.get(i), fluxSand, ingot, ThermalExpansion.slagRich, 20);
		}
		registeredOres = OreDictionary.getOres("oreLead");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur ingot = ThermalExpansion.ingotLead.l();
			ingot.a = 2;
			getInstance().addRecipe(320, registeredOres.get(i), fluxSand, ingot, ThermalExpansion.slagRich, 20);
		}
		registeredOres = OreDictionary.getOres("oreNickel");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur ingot = ThermalExpansion.ingotNickel.l();
			ingot.a = 2;
			getInstance().addRecipe(320, registeredOres.get(i), fluxSand, ingot, ThermalExpansion.slagRich, 20);
		}
		registeredOres = OreDictionary.getOres("orePlatinum");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur ingot = ThermalExpansion.ingotPlatinum.l();
			ingot.a = 2;
			getInstance().addRecipe(320, registeredOres.get(i), fluxSand, ingot, ThermalExpansion.slagRich, 20);
		}

		// In each dust block the entry's l() result, with a set to 2, is the primary input of two
		// recipes. The first costs 80 energy, takes fluxSand and gives an ingot with a of 2 plus
		// slag at 25. The second costs 320 energy, takes slagRich and gives one with a of 3 plus
		// slag at 33.
		registeredOres = OreDictionary.getOres("dustCopper");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur dust = (registeredOres.get(i)).l();
			dust.a = 2;
			ur ingot2 = ThermalExpansion.ingotCopper.l();
			ingot2.a = 2;
			ur ingot3 = ThermalExpansion.ingotCopper.l();
			ingot3.a = 3;
			getInstance().addRecipe(80, dust, fluxSand, ingot2, ThermalExpansion.slag, 25);
			getInstance().addRecipe(320, dust, ThermalExpansion.slagRich, ingot3, ThermalExpansion.slag, 33);
		}
		registeredOres = OreDictionary.getOres("dustTin");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur dust = (registeredOres.get(i)).l();
			dust.a = 2;
			ur ingot2 = ThermalExpansion.ingotTin.l();
			ingot2.a = 2;
			ur ingot3 = ThermalExpansion.ingotTin.l();
			ingot3.a = 3;
			getInstance().addRecipe(80, dust, fluxSand, ingot2, ThermalExpansion.slag, 25);
			getInstance().addRecipe(320, dust, ThermalExpansion.slagRich, ingot3, ThermalExpansion.slag, 33);
		}
		registeredOres = OreDictionary.getOres("dustSilver");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur dust = (registeredOres.get(i)).l();
			dust.a = 2;
			ur ingot2 = ThermalExpansion.ingotSilver.l();
			ingot2.a = 2;
			ur ingot3 = ThermalExpansion.ingotSilver.l();
			ingot3.a = 3;
			getInstance().addRecipe(80, dust, fluxSand, ingot2, ThermalExpansion.slag, 25);
			getInstance().addRecipe(320, dust, ThermalExpansion.slagRich, ingot3, ThermalExpansion.slag, 33);
		}
		registeredOres = OreDictionary.getOres("dustLead");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur dust = (registeredOres.get(i)).l();
			dust.a = 2;
			ur ingot2 = ThermalExpansion.ingotLead.l();
			ingot2.a = 2;
			ur ingot3 = ThermalExpansion.ingotLead.l();
			ingot3.a = 3;
			getInstance().addRecipe(80, dust, fluxSand, ingot2, ThermalExpansion.slag, 25);
			getInstance().addRecipe(320, dust, ThermalExpansion.slagRich, ingot3, ThermalExpansion.slag, 33);
		}
		registeredOres = OreDictionary.getOres("dustNickel");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur dust = (registeredOres.get(i)).l();
			dust.a = 2;
			ur ingot2 = ThermalExpansion.ingotNickel.l();
			ingot2.a = 2;
			ur ingot3 = ThermalExpansion.ingotNickel.l();
			ingot3.a = 3;
			getInstance().addRecipe(80, dust, fluxSand, ingot2, ThermalExpansion.slag, 25);
			getInstance().addRecipe(320, dust, ThermalExpansion.slagRich, ingot3, ThermalExpansion.slag, 33);
		}
		registeredOres = OreDictionary.getOres("dustPlatinum");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur dust = (registeredOres.get(i)).l();
			dust.a = 2;
			ur ingot2 = ThermalExpansion.ingotPlatinum.l();
			ingot2.a = 2;
			ur ingot3 = ThermalExpansion.ingotPlatinum.l();
			ingot3.a = 3;
			getInstance().addRecipe(80, dust, fluxSand, ingot2, ThermalExpansion.slag, 25);
			getInstance().addRecipe(320, dust, ThermalExpansion.slagRich, ingot3, ThermalExpansion.slag, 33);
		}
		registeredOres = OreDictionary.getOres("dustElectrum");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur dust = (registeredOres.get(i)).l();
			dust.a = 2;
			ur ingot2 = ThermalExpansion.ingotElectrum.l();
			ingot2.a = 2;
			ur ingot3 = ThermalExpansion.ingotElectrum.l();
			ingot3.a = 3;
			getInstance().addRecipe(80, dust, fluxSand, ingot2, ThermalExpansion.slag, 25);
			getInstance().addRecipe(320, dust, ThermalExpansion.slagRich, ingot3, ThermalExpansion.slag, 33);
		}
		registeredOres = OreDictionary.getOres("dustInvar");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur dust = (registeredOres.get(i)).l();
			dust.a = 2;
			ur ingot2 = ThermalExpansion.ingotInvar.l();
			ingot2.a = 2;
			ur ingot3 = ThermalExpansion.ingotInvar.l();
			ingot3.a = 3;
			getInstance().addRecipe(80, dust, fluxSand, ingot2, ThermalExpansion.slag, 25);
			getInstance().addRecipe(320, dust, ThermalExpansion.slagRich, ingot3, ThermalExpansion.slag, 33);
		}
		// Here the output comes from the first ingotBronze entry in the dictionary. The isEmpty
		// check keeps get(0) from throwing when none is registered. The brass and zinc blocks use
		// the same guard, so with no ingotZinc entry neither zinc ore nor zinc dust gets a recipe.
		if (!OreDictionary.getOres("ingotBronze").isEmpty())
		{
			registeredOres = OreDictionary.getOres("dustBronze");
			for (int i = 0; i < registeredOres.size(); i++)
			{
				ur dust = (registeredOres.get(i)).l();
				dust.a = 2;
				ur ingot2 = OreDictionary.getOres("ingotBronze").get(0).l();
				ingot2.a = 2;
				ur ingot3 = OreDictionary.getOres("ingotBronze").get(0).l();
				ingot3.a = 3;
				getInstance().addRecipe(80, dust, fluxSand, ingot2, ThermalExpansion.slag, 25);
				getInstance().addRecipe(320, dust, ThermalExpansion.slagRich, ingot3, ThermalExpansion.slag, 33);
			}
		}
		if (!OreDictionary.getOres("ingotBrass").isEmpty())
		{
			registeredOres = OreDictionary.getOres("dustBrass");
			for (int i = 0; i < registeredOres.size(); i++)
			{
				ur dust = (registeredOres.get(i)).l();
				dust.a = 2;
				ur ingot2 = OreDictionary.getOres("ingotBrass").get(0).l();
				ingot2.a = 2;
				ur ingot3 = OreDictionary.getOres("ingotBrass").get(0).l();
				ingot3.a = 3;
				getInstance().addRecipe(80, dust, fluxSand, ingot2, ThermalExpansion.slag, 25);
				getInstance().addRecipe(320, dust, ThermalExpansion.slagRich, ingot3, ThermalExpansion.slag, 33);
			}
		}
		if (!OreDictionary.getOres("ingotZinc").isEmpty())
		{
			registeredOres = OreDictionary.getOres("oreZinc");
			for (int i = 0; i < registeredOres.size(); i++)
			{
				ur ingot = OreDictionary.getOres("ingotZinc").get(0).l();
				ingot.a = 2;
				getInstance().addRecipe(320, registeredOres.get(i), fluxSand, ingot, ThermalExpansion.slagRich, 20);
			}
			registeredOres = OreDictionary.getOres("dustZinc");
			for (int i = 0; i < registeredOres.size(); i++)
			{
				ur dust = (registeredOres.get(i)).l();
				dust.a = 2;
				ur ingot2 = OreDictionary.getOres("ingotZinc").get(0).l();
				ingot2.a = 2;
				ur ingot3 = OreDictionary.getOres("ingotZinc").get(0).l();
				ingot3.a = 3;
				getInstance().addRecipe(80, dust, fluxSand, ingot2, ThermalExpansion.slag, 25);
				getInstance().addRecipe(320, dust, ThermalExpansion.slagRich, ingot3, ThermalExpansion.slag, 33);
			}
		}

		// The nether ore blocks share the shape of the ore blocks above. Iron and gold output new
		// ur(up.o, 2) and new ur(up.p, 2), the same outputs as their defaults in
		// loadDefaultRecipes.
		registeredOres = OreDictionary.getOres("oreNetherIron");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			getInstance().addRecipe(320, registeredOres.get(i), fluxSand, new ur(up.o, 2), ThermalExpansion.slagRich, 20);
		}
		registeredOres = OreDictionary.getOres("oreNetherGold");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			getInstance().addRecipe(320, registeredOres.get(i), fluxSand, new ur(up.p, 2), ThermalExpansion.slagRich, 20);
		}
		registeredOres = OreDictionary.getOres("oreNetherCopper");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur ingot = ThermalExpansion.ingotCopper.l();
			ingot.a = 2;
			getInstance().addRecipe(320, registeredOres.get(i), fluxSand, ingot, ThermalExpansion.slagRich, 20);
		}
		registeredOres = OreDictionary.getOres("oreNetherTin");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur ingot = ThermalExpansion.ingotTin.l();
			ingot.a = 2;
			getInstance().addRecipe(320, registeredOres.get(i), fluxSand, ingot, ThermalExpansion.slagRich, 20);
		}
		registeredOres = OreDictionary.getOres("oreNetherSilver");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur ingot = ThermalExpansion.ingotSilver.l();
			ingot.a = 2;
			getInstance().addRecipe(320, registeredOres.get(i), fluxSand, ingot, ThermalExpansion.slagRich, 20);
		}
		registeredOres = OreDictionary.getOres("oreNetherLead");
		for (int i = 0; i < registeredOres.size(); i++)
		{
			ur ingot = ThermalExpansion.ingotLead.l();
			ingot.a = 2;
			getInstance().addRecipe(320, registeredOres.get(i), fluxSand, ingot, ThermalExpansion.slagRich, 20);
		}

	}

	/**
	 * Delegates with a null secondary output and chance 0.
	 */
	public boolean addRecipe(int energy, ur primaryInput, ur secondaryInput, ur primaryOutput)
	{
		return getInstance().addRecipe(energy, primaryInput, secondaryInput, primaryOutput, null, 0);
	}

	/**
	 * Delegates with chance 100.
	 */
	public boolean addRecipe(int energy, ur primaryInput, ur secondaryInput, ur primaryOutput, ur secondaryOutput)
	{
		return getInstance().addRecipe(energy, primaryInput, secondaryInput, primaryOutput, secondaryOutput, 100);
	}

	/**
	 * Returns false and stores nothing when either input is null, energy is not positive, or the
	 * pair is already registered in either order. Only when all checks pass does it write to the
	 * map, list and validation set, which keeps the three in step.
	 */
	public boolean addRecipe(int energy, ur primaryInput, ur secondaryInput, ur primaryOutput, ur secondaryOutput, int secondaryChance)
	{
		if (primaryInput == null || secondaryInput == null || energy <= 0)
		{
			return false;
		}
		// Checking both orders stops (B, A) from being stored after (A, B). Otherwise getRecipe
		// would return whichever one matches the given order first.
		if (recipeExists(primaryInput, secondaryInput))
		{
			return false;
		}
		SmelterRecipe recipe = new SmelterRecipe(primaryInput, secondaryInput, primaryOutput, secondaryOutput, secondaryChance, energy);
		// Only the given order is stored; getRecipe's swapped lookup covers the other.
		recipeMap.put(Arrays.asList(primaryInput.c, primaryInput.j(), secondaryInput.c, secondaryInput.j()), recipe);
		recipeList.add(recipe);

		if (!isItemValid(primaryInput))
		{
			validationList.add(Arrays.asList(primaryInput.c, primaryInput.j()));
		}
		if (!isItemValid(secondaryInput))
		{
			validationList.add(Arrays.asList(secondaryInput.c, secondaryInput.j()));
		}
		return true;
	}

	/**
	 * Returns a new array each call, in registration order.
	 */
	public ISmelterRecipe[] getRecipeList()
	{
		// The array's runtime type is SmelterRecipe[], so storing a different ISmelterRecipe
		// implementation into it throws ArrayStoreException.
		return recipeList.toArray(new SmelterRecipe[0]);
	}
}
