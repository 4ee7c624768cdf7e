/*
 * Names each ore item by its damage, for example damage 2 gives "tile.ore.silver"; a damage
 * outside 0 to 4 throws ArrayIndexOutOfBoundsException.
 */
package thermalexpansion.core.block;

import thermalexpansion.core.PropsCore;

import unnamed.ItemStack;

public class ItemBlockOre extends ItemBlockTE {

	public ItemBlockOre(int id) {

		super(id);
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {

		return "tile.ore." + PropsCore.Ores.values()[stack.getItemDamage()].name().toLowerCase();
	}
}
