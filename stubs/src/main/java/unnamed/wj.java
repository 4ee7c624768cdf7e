/* Stand-in for the game's furnace recipes, obfuscated name: a() is the one instance. */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.crafting.FurnaceRecipes;

public class wj {

	static final FurnaceRecipes instance = new FurnaceRecipes();

	final Map<List<Integer>, ur> smeltingList = new HashMap<List<Integer>, ur>();

	public static wj a() {

		return instance;
	}

	public void addSmelting(int id, int metadata, ur output, float experience) {

		// This stub drops the experience, unlike the game, which keeps it for each input.
		smeltingList.put(Arrays.asList(id, metadata), output);
	}

	public Map<List<Integer>, ur> getSmeltingList() {

		return smeltingList;
	}

	public ur getSmeltingResult(ur input) {

		return input == null ? null : smeltingList.get(Arrays.asList(input.c, input.j()));
	}
}
