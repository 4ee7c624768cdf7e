/*
 * Item form of the teleport block whose damage value selects the subtype: it passes through
 * unchanged as metadata and icon index, and indexes PropsTransport.nameTeleport to build the
 * "teleport." key that the display name localizes.
 */
package thermalexpansion.transport.block;

import thermalexpansion.core.utils.Utils;
import thermalexpansion.transport.PropsTransport;

import unnamed.EnumAction;
import unnamed.ItemBlock;
import unnamed.ItemStack;

public class ItemBlockTeleport extends ItemBlock {

	public ItemBlockTeleport(int id) {

		super(id);
		setHasSubtypes(true);
		setMaxDamage(0);
	}

	@Override
	public int getMetadata(int damage) {

		return damage;
	}

	@Override
	public String getItemStackDisplayName(ItemStack itemstack) {

		return Utils.localize(this.getUnlocalizedName(itemstack));
	}

	@Override
	public String getUnlocalizedName(ItemStack itemstack) {

		// A damage value outside the bounds of nameTeleport throws an
		// ArrayIndexOutOfBoundsException here.
		return "teleport." + PropsTransport.nameTeleport[itemstack.getItemDamage()];
	}

	@Override
	public int getIconFromDamage(int damage) {

		return damage;
	}

	@Override
	public EnumAction getItemUseAction(ItemStack item) {

		return EnumAction.block;
	}

}
