/* Stand-in for the game's furnace recipes, readable name: the bottom of the chain wj <- FurnaceRecipes. */
package net.minecraft.item.crafting;

import unnamed.wj;

public class FurnaceRecipes extends wj {

	public static FurnaceRecipes smelting() {

		return (FurnaceRecipes) a();
	}
}
