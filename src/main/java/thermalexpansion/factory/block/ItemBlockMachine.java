package thermalexpansion.factory.block;

import thermalexpansion.core.utils.Utils;
import thermalexpansion.factory.PropsFactory.Machines;

import unnamed.ItemBlock;
import unnamed.ItemStack;

public class ItemBlockMachine extends ItemBlock {

	public ItemBlockMachine(int id) {

		super(id);
		setHasSubtypes(true);
	}

	@Override
	public int getMetadata(int damage) {

		return damage;
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {

		return "tile.machine." + Machines.values()[stack.getItemDamage()].name().toLowerCase();
	}

	@Override
	public String getItemStackDisplayName(ItemStack stack) {

		return Utils.localize(getUnlocalizedName(stack));
	}
}
