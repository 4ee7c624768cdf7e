package thermalexpansion.factory.block;

import net.minecraft.block.Block;

import thermalexpansion.factory.tileentity.TilePortableTank;

import unnamed.any;
import unnamed.yc;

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
}
