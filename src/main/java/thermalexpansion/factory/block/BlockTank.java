/*
 * Every tank block gets a TilePortableTank, and its light comes from the tank's liquid. On
 * breaking, the liquid is written into the dropped stack's tag, and ItemBlockTank reads it back
 * when the stack is placed.
 */
package thermalexpansion.factory.block;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraftforge.liquids.LiquidStack;

import thermalexpansion.factory.tileentity.TilePortableTank;

import unnamed.any;
import unnamed.bq;
import unnamed.ur;
import unnamed.yc;

/**
 * The portable tank: it drops itself carrying its liquid in the stack's tag.
 */
public class BlockTank extends Block {

	public static boolean enable = true;

	public BlockTank(int id) {

		super(id);
	}

	@Override
	public boolean hasTileEntity(int metadata) {

		return true;
	}

	@Override
	public any createTileEntity(yc world, int metadata) {

		return new TilePortableTank();
	}

	@Override
	public int getLightValue(yc world, int x, int y, int z) {

		any tile = world.q(x, y, z);
		// Gives 0 when the tile is missing or is another kind.
		return tile instanceof TilePortableTank ? ((TilePortableTank) tile).getLightValue() : 0;
	}

	@Override
	public ArrayList<ur> getBlockDropped(yc world, int x, int y, int z, int metadata) {

		ArrayList<ur> drops = super.getBlockDropped(world, x, y, z, metadata);
		// Reads the tile while it is still in the world; the cast requires a TilePortableTank at
		// this position.
		LiquidStack liquid = ((TilePortableTank) world.q(x, y, z)).tank.getLiquid();

		if (liquid != null) {
			// Only the first drop gets the tag. The liquid's own compound becomes the whole tag,
			// which is the form ItemBlockTank loads back. An empty tank leaves the stack untagged.
			drops.get(0).stackTagCompound = liquid.writeToNBT(new bq());
		}
		return drops;
	}
}
