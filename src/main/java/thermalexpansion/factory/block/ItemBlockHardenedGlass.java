/*
 * The item for the hardened glass block; every stack reports tile.glass whatever its damage.
 */
package thermalexpansion.factory.block;

import thermalexpansion.core.block.ItemBlockTE;

import unnamed.ItemStack;

public class ItemBlockHardenedGlass extends ItemBlockTE {

	public ItemBlockHardenedGlass(int id) {

		super(id);
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {

		return "tile.glass";
	}
}
