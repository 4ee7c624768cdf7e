package thermalexpansion.factory.block;

import thermalexpansion.core.utils.Utils;

import unnamed.ItemBlock;
import unnamed.ItemStack;

public class ItemBlockTank extends ItemBlock {

	public ItemBlockTank(int id) {

		super(id);
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {

		return "tile.tank";
	}

	@Override
	public String getItemStackDisplayName(ItemStack stack) {

		return Utils.localize(getUnlocalizedName(stack));
	}
}
