/*
 * Names rockwool stacks by colour, from their damage.
 */
package thermalexpansion.factory.block;

import thermalexpansion.core.block.ItemBlockTE;

import unnamed.ItemStack;

public class ItemBlockRockwool extends ItemBlockTE {

	/**
	 * The index is the damage value, so the order must match the block's metadata; damage 3, for
	 * example, gives tile.rockwool.lightBlue.
	 */
	static final String[] NAMES = { "white", "orange", "magenta", "lightBlue", "yellow", "lime", "pink", "gray", "lightGray", "cyan", "purple", "blue", "brown", "green", "red", "black" };

	public ItemBlockRockwool(int id) {

		super(id);
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {

		return "tile.rockwool." + NAMES[stack.getItemDamage()];
	}
}
