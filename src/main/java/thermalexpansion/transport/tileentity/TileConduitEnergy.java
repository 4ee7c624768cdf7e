/*
 * Energy conduit holding no energy of its own. Power requests go to the shared grid, which is
 * rebuilt lazily whenever it is missing or marked invalid.
 */
package thermalexpansion.transport.tileentity;

import buildcraft.api.power.IPowerProvider;
import buildcraft.api.power.IPowerReceptor;

import thermalexpansion.core.utils.Utils;
import thermalexpansion.transport.PowerProviderGrid;

import unnamed.any;

public class TileConduitEnergy extends any implements IPowerReceptor {

	public PowerProviderGrid grid;

	public PowerProviderGrid getGrid() {

		if (grid == null || !grid.valid) {
			// The constructor sets this.grid, so the result need not be kept.
			new PowerProviderGrid(this);
		}
		return grid;
	}

	/** A neighbour changed: the grid's conduits or receptors may have too. */
	public void onNeighborBlockChange() {

		if (grid != null) {
			grid.valid = false;
		}
	}

	@Override
	public void updateEntity() {

		// Only the grid's first conduit distributes, so a grid gives out once per tick.
		if (Utils.isServerWorld(k) && getGrid().conduits.get(0) == this) {
			grid.distribute();
		}
	}

	/* IPowerReceptor */
	@Override
	public IPowerProvider getPowerProvider() {

		return getGrid();
	}

	@Override
	public void doWork() {

	}
}
