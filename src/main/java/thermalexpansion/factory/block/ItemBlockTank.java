/*
 * Places the tank block and, when the stack has a tag, loads the liquid stored there into the new
 * tile's tank.
 */
package thermalexpansion.factory.block;

import net.minecraftforge.liquids.LiquidStack;

import thermalexpansion.core.block.ItemBlockTE;
import thermalexpansion.factory.tileentity.TilePortableTank;

import unnamed.ItemStack;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

/**
 * A tank placed from a stack that carries a liquid in its tag holds that liquid.
 */
public class ItemBlockTank extends ItemBlockTE {

	public ItemBlockTank(int id) {

		super(id);
	}

	@Override
	public boolean placeBlockAt(ur stack, qx player, yc world, int x, int y, int z, int side, int metadata) {

		// A failed placement returns here, before any tile is read.
		if (!super.placeBlockAt(stack, player, world, x, y, z, side, metadata)) {
			return false;
		}
		// The whole tag is read as a liquid, in the form BlockTank writes on dropping; the cast
		// needs the placed tile to be a TilePortableTank.
		if (stack.stackTagCompound != null) {
			((TilePortableTank) world.q(x, y, z)).tank.setLiquid(LiquidStack.loadLiquidStackFromNBT(stack.stackTagCompound));
		}
		return true;
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {

		return "tile.tank";
	}
}
