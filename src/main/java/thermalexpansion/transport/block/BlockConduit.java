/*
 * Gives every metadata a tile entity: the energy conduit for metadata 0 and the liquid conduit for
 * any other value. Neighbour changes reach only energy conduits, which mark their grid invalid so
 * it is rebuilt around the new layout.
 */
package thermalexpansion.transport.block;

import thermalexpansion.transport.PropsTransport;
import thermalexpansion.transport.tileentity.TileConduitEnergy;
import thermalexpansion.transport.tileentity.TileConduitLiquid;

import unnamed.agi;
import unnamed.amq;
import unnamed.any;
import unnamed.yc;

/**
 * The conduits, one per metadata in PropsTransport.Conduits order.
 */
public class BlockConduit extends amq {

	/**
	 * One flag per Conduits value, all false as created.
	 */
	public static boolean[] enable = new boolean[PropsTransport.Conduits.values().length];

	public BlockConduit(int id) {

		super(id, agi.rock);
	}

	@Override
	public boolean hasTileEntity(int metadata) {

		return true;
	}

	@Override
	public any createTileEntity(yc world, int metadata) {

		if (metadata == PropsTransport.CONDUIT_ENERGY) {
			return new TileConduitEnergy();
		}
		return new TileConduitLiquid();
	}

	@Override
	public void onNeighborBlockChange(yc world, int x, int y, int z, int neighborId) {

		any tile = world.q(x, y, z);
		if (tile instanceof TileConduitEnergy) {
			((TileConduitEnergy) tile).onNeighborBlockChange();
		}
	}
}
