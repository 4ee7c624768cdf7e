package thermalexpansion.core.block;

import thermalexpansion.core.PropsCore;
import thermalexpansion.core.utils.Utils;

import unnamed.ItemBlock;
import unnamed.ItemStack;

public class ItemBlockOre extends ItemBlock {

	public ItemBlockOre(int id) {

		super(id);
		setHasSubtypes(true);
	}

	@Override
	public int getMetadata(int damage) {

		return damage;
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {

		return "tile.ore." + PropsCore.Ores.values()[stack.getItemDamage()].name().toLowerCase();
	}

	@Override
	public String getItemStackDisplayName(ItemStack stack) {

		return Utils.localize(getUnlocalizedName(stack));
	}
}
