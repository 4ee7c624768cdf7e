package thermalexpansion.factory.block;

import thermalexpansion.core.utils.Utils;

import unnamed.ItemBlock;
import unnamed.ItemStack;

public class ItemBlockHardenedGlass extends ItemBlock {

	public ItemBlockHardenedGlass(int id) {

		super(id);
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {

		return "tile.glass";
	}

	@Override
	public String getItemStackDisplayName(ItemStack stack) {

		return Utils.localize(getUnlocalizedName(stack));
	}
}
