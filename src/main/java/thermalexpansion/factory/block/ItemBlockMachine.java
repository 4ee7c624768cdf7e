/*
 * Names machine stacks after the Machines constant chosen by their damage.
 */
package thermalexpansion.factory.block;

import thermalexpansion.core.block.ItemBlockTE;
import thermalexpansion.factory.PropsFactory.Machines;

import unnamed.ItemStack;

public class ItemBlockMachine extends ItemBlockTE {

	public ItemBlockMachine(int id) {

		super(id);
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {

		// Damage 1 gives tile.machine.pulverizer. A damage outside 0 to 8 indexes past the values
		// array and throws.
		return "tile.machine." + Machines.values()[stack.getItemDamage()].name().toLowerCase();
	}
}
