/*
 * Names each conduit item after its damage value read as a Conduits ordinal, so damage 1 gives
 * "tile.conduit.liquid".
 */
package thermalexpansion.transport.block;

import thermalexpansion.core.block.ItemBlockTE;
import thermalexpansion.transport.PropsTransport;

import unnamed.ItemStack;

public class ItemBlockConduit extends ItemBlockTE {

	public ItemBlockConduit(int id) {

		super(id);
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {

		return "tile.conduit." + PropsTransport.Conduits.values()[stack.getItemDamage()].name().toLowerCase();
	}
}
