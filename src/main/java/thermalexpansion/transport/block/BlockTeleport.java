/*
 * Metadata picks the teleporter: the LIQUID and ITEM ordinals get their own tiles, and every other
 * value gets an energy teleporter. A click always goes to the tile's screen.
 */
package thermalexpansion.transport.block;

import thermalexpansion.transport.PropsTransport;
import thermalexpansion.transport.tileentity.TileTeleportEnergy;
import thermalexpansion.transport.tileentity.TileTeleportItem;
import thermalexpansion.transport.tileentity.TileTeleportLiquid;
import thermalexpansion.transport.tileentity.TileTeleportRoot;

import unnamed.agi;
import unnamed.amq;
import unnamed.any;
import unnamed.qx;
import unnamed.yc;

/**
 * The teleporters, one per metadata in PropsTransport.Teleporters order.
 */
public class BlockTeleport extends amq {

	public static boolean[] enable = new boolean[PropsTransport.Teleporters.values().length];

	public BlockTeleport(int id) {

		super(id, agi.rock);
	}

	@Override
	public boolean hasTileEntity(int metadata) {

		return true;
	}

	@Override
	public any createTileEntity(yc world, int metadata) {

		if (metadata == PropsTransport.Teleporters.LIQUID.ordinal()) {
			return new TileTeleportLiquid();
		} else if (metadata == PropsTransport.Teleporters.ITEM.ordinal()) {
			return new TileTeleportItem();
		}
		return new TileTeleportEnergy();
	}

	@Override
	public boolean onBlockActivated(yc world, int x, int y, int z, qx player, int side) {

		// createTileEntity only ever makes TileTeleportRoot subclasses, which the cast relies on.
		// openGui returns true, so the click is consumed.
		return ((TileTeleportRoot) world.q(x, y, z)).openGui(player);
	}
}
