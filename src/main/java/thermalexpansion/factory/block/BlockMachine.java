/*
 * Block metadata is mapped to machine tile entities, and right-clicks are routed to them.
 * hasTileEntity and createTileEntity both index Machines by metadata, and enable is sized from the
 * same enum, so all three stay in step when a machine is added. A click looks up the tile at the
 * position and hands the player to its openGui.
 */
package thermalexpansion.factory.block;

import net.minecraft.block.Block;

import thermalexpansion.core.tileentity.TileTERoot;
import thermalexpansion.factory.PropsFactory.Machines;
import thermalexpansion.factory.tileentity.TileCrucible;
import thermalexpansion.factory.tileentity.TileFurnace;
import thermalexpansion.factory.tileentity.TileIceGen;
import thermalexpansion.factory.tileentity.TilePulverizer;
import thermalexpansion.factory.tileentity.TileRockGen;
import thermalexpansion.factory.tileentity.TileSawmill;
import thermalexpansion.factory.tileentity.TileSmelter;
import thermalexpansion.factory.tileentity.TileTransposer;
import thermalexpansion.factory.tileentity.TileWaterGen;

import unnamed.any;
import unnamed.qx;
import unnamed.yc;

/**
 * The nine machines, one per metadata in Machines order.
 */
public class BlockMachine extends Block {

	/**
	 * Starts all false, with one flag per Machines constant, indexed by metadata.
	 */
	public static boolean[] enable = new boolean[Machines.values().length];

	public BlockMachine(int id) {

		super(id);
	}

	@Override
	public boolean hasTileEntity(int metadata) {

		// Only metadata 0 to 8 has a tile.
		return metadata < Machines.values().length;
	}

	@Override
	public any createTileEntity(yc world, int metadata) {

		switch (Machines.values()[metadata]) {
		case FURNACE:
			return new TileFurnace();
		case PULVERIZER:
			return new TilePulverizer();
		case SAWMILL:
			return new TileSawmill();
		case SMELTER:
			return new TileSmelter();
		case CRUCIBLE:
			return new TileCrucible();
		case TRANSPOSER:
			return new TileTransposer();
		case ICE_GEN:
			return new TileIceGen();
		case ROCK_GEN:
			return new TileRockGen();
		// WATER_GEN falls to the default, so every ordinal from 0 to 8 yields a tile.
		default:
			return new TileWaterGen();
		}
	}

	/** A right-click goes to the machine, which may act on it. */
	@Override
	public boolean onBlockActivated(yc world, int x, int y, int z, qx player, int side) {

		any tile = world.q(x, y, z);
		// Anything other than a TileTERoot, including no tile at all, leaves the click unhandled
		// and returns false.
		return tile instanceof TileTERoot && ((TileTERoot) tile).openGui(player);
	}
}
