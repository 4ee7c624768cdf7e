/*
 * Marks the item as having subtypes, places the block with metadata equal to the item damage, and
 * shows its unlocalized name run through Utils.localize.
 */
package thermalexpansion.core.block;

import thermalexpansion.core.utils.Utils;

import unnamed.ItemBlock;
import unnamed.ItemStack;

/**
 * An item block with one kind per metadata, named from the language file.
 */
public abstract class ItemBlockTE extends ItemBlock {

	public ItemBlockTE(int id) {

		super(id);
		setHasSubtypes(true);
	}

	@Override
	public int getMetadata(int damage) {

		return damage;
	}

	@Override
	public String getItemStackDisplayName(ItemStack stack) {

		return Utils.localize(getUnlocalizedName(stack));
	}
}
