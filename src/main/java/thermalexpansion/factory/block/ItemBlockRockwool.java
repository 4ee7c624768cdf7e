package thermalexpansion.factory.block;

import thermalexpansion.core.utils.Utils;

import unnamed.ItemBlock;
import unnamed.ItemStack;

public class ItemBlockRockwool extends ItemBlock {

	static final String[] NAMES = { "white", "orange", "magenta", "lightBlue", "yellow", "lime", "pink", "gray", "lightGray", "cyan", "purple", "blue", "brown", "green", "red", "black" };

	public ItemBlockRockwool(int id) {

		super(id);
		setHasSubtypes(true);
	}

	@Override
	public int getMetadata(int damage) {

		return damage;
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {

		return "tile.rockwool." + NAMES[stack.getItemDamage()];
	}

	@Override
	public String getItemStackDisplayName(ItemStack stack) {

		return Utils.localize(getUnlocalizedName(stack));
	}
}
