/*
 * On use it takes world.q at the clicked position; only an IReconfigurableFacing gets rotateBlock
 * called, its result becomes the use result, and any other case returns false.
 */
package thermalexpansion.core.item;

import thermalexpansion.api.core.IReconfigurableFacing;

import unnamed.any;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

/**
 * Turns the block it is used on when its tile can face another way.
 */
public class ItemWrench extends ItemTE {

	public ItemWrench(int id) {

		super(id);
	}

	@Override
	public boolean onItemUse(ur stack, qx player, yc world, int x, int y, int z, int side) {

		any tile = world.q(x, y, z);
		return tile instanceof IReconfigurableFacing && ((IReconfigurableFacing) tile).rotateBlock();
	}
}
