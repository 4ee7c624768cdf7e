/*
 * Slotless container behind the teleport screen that casts the tile entity to TileTeleportRoot,
 * defers the interaction check to it and moves nothing on shift-click transfer.
 */
package thermalexpansion.transport.gui;

import thermalexpansion.transport.tileentity.TileTeleportRoot;

import unnamed.Container;
import unnamed.EntityPlayer;
import unnamed.InventoryPlayer;
import unnamed.ItemStack;
import unnamed.TileEntity;

public class ContainerTeleport extends Container {

	TileTeleportRoot tile;

	public ContainerTeleport(InventoryPlayer inventoryPlayer, TileEntity tileEntity) {

		tile = (TileTeleportRoot) tileEntity;
	}

	@Override
	public boolean canInteractWith(EntityPlayer player) {

		return tile.canInteractWith(player);
	}

	@Override
	public ItemStack transferStackInSlot(EntityPlayer player, int slot) {

		return null;
	}

}
