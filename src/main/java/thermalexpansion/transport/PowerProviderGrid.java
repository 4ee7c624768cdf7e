/*
 * Pools energy for a connected body of energy conduits. The constructor floods through
 * neighbouring conduits, points each at itself and gathers the non-conduit receptors around them;
 * distribute later shares the store among those receptors. The grid is never patched: once marked
 * invalid it is replaced by a new one that inherits shares of the old store.
 */
package thermalexpansion.transport;

import buildcraft.api.power.IPowerProvider;
import buildcraft.api.power.IPowerReceptor;
import buildcraft.api.power.PowerProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.common.ForgeDirection;

import thermalexpansion.transport.tileentity.TileConduitEnergy;

import unnamed.any;
import unnamed.yc;

/**
 * The one power provider of a set of touching energy conduits. It keeps conduitEnergyLoss of each
 * receipt and hands its store out evenly, each tick, to the receptors next to the set that are not
 * conduits. A conduit placed or broken retires the grid; the conduits then build new ones.
 */
public class PowerProviderGrid extends PowerProvider {

	/**
	 * Fraction kept: 100 received stores 95.
	 */
	public static float conduitEnergyLoss = 0.95f;
	public static float minEnergyReceived = 1.0f;

	public final List<TileConduitEnergy> conduits = new ArrayList<TileConduitEnergy>();
	final Set<IPowerReceptor> receptors = new LinkedHashSet<IPowerReceptor>();
	public boolean valid = true;

	/** Gathers the conduits that touch start; each brings its share of what its old grid stored. */
	public PowerProviderGrid(TileConduitEnergy start) {

		configure(0, 0, 1000, 0, 1000);
		conduits.add(start);
		// conduits grows inside the loop, so the index walk is a flood fill. The contains check
		// keeps each conduit once, so a looped layout still ends.
		for (int i = 0; i < conduits.size(); i++) {
			TileConduitEnergy conduit = conduits.get(i);
			if (conduit.grid != null && conduit.grid != this) {
				// Each conduit from an old grid brings an equal share: 400 stored over 4 conduits
				// gives 100 for each conduit joining.
				energyStored += conduit.grid.energyStored / conduit.grid.conduits.size();
			}
			conduit.grid = this;
			for (int[] offset : yc.SIDE_OFFSETS) {
				any tile = conduit.k.q(conduit.l + offset[0], conduit.m + offset[1], conduit.n + offset[2]);
				if (tile instanceof TileConduitEnergy) {
					if (!conduits.contains(tile)) {
						conduits.add((TileConduitEnergy) tile);
					}
				} else if (tile instanceof IPowerReceptor) {
					receptors.add((IPowerReceptor) tile);
				}
			}
		}
		energyStored = Math.min(energyStored, maxEnergyStored);
	}

	@Override
	public void receiveEnergy(float quantity, ForgeDirection from) {

		if (quantity >= minEnergyReceived) {
			super.receiveEnergy(quantity * conduitEnergyLoss, from);
		}
	}

	public void distribute() {

		if (receptors.isEmpty() || energyStored <= 0) {
			return;
		}
		// The share is fixed up front, so a receptor taking less leaves the rest stored. For
		// example, 300 over three receptors gives each at most 100.
		float share = energyStored / receptors.size();
		for (IPowerReceptor receptor : receptors) {
			IPowerProvider provider = receptor.getPowerProvider();
			if (provider == null) {
				continue;
			}
			float given = Math.min(share, provider.getMaxEnergyStored() - provider.getEnergyStored());
			if (given > 0) {
				provider.receiveEnergy(given, ForgeDirection.UNKNOWN);
				energyStored -= given;
			}
		}
	}
}
