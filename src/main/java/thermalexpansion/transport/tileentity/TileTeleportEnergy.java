/*
 * Buffers received MJ in its own provider, whose update runs each tick after the parent's
 * registration step. doWork spends one batch on the power receptors beside each output, skipping
 * other teleporters, and charges the buffer for what was delivered plus the loss.
 */
package thermalexpansion.transport.tileentity;

import buildcraft.api.power.IPowerProvider;
import buildcraft.api.power.IPowerReceptor;
import buildcraft.api.power.PowerProvider;

import net.minecraftforge.common.ForgeDirection;

import thermalexpansion.core.utils.Utils;
import thermalexpansion.transport.PropsTransport;

import unnamed.any;

/**
 * Takes MJ as a power receptor and, each tick, hands up to teleportMaxEnergy of it to the receptors
 * beside the teleporters it sends to, less teleportEnergyLoss percent.
 */
public class TileTeleportEnergy extends TileTeleportRoot implements IPowerReceptor {

	IPowerProvider powerProvider = new PowerProvider();

	public TileTeleportEnergy() {

		super(PropsTransport.Teleporters.ENERGY.ordinal());
		powerProvider.configure(0, 1, PropsTransport.teleportMaxEnergy, 1, 1000);
	}

	@Override
	public void updateEntity() {

		super.updateEntity();
		powerProvider.update(this);
	}

	/* IPowerReceptor */
	@Override
	public IPowerProvider getPowerProvider() {

		return powerProvider;
	}

	@Override
	public void doWork() {

		float kept = (100 - PropsTransport.teleportEnergyLoss) / 100.0F;
		// A simulated use reads what can be spent, scaled to what arrives: 100 available gives 95
		// to hand out.
		float energy = powerProvider.useEnergy(0, PropsTransport.teleportMaxEnergy, false) * kept;
		for (TileTeleportRoot output : getOutputs()) {
			for (int side = 0; side < 6 && energy > 0; side++) {
				any tile = Utils.getAdjacentTileEntity(output, side);
				if (tile instanceof IPowerReceptor && !(tile instanceof TileTeleportRoot)) {
					IPowerProvider target = ((IPowerReceptor) tile).getPowerProvider();
					float given = Math.min(energy, target.getMaxEnergyStored() - target.getEnergyStored());
					if (given > 0) {
						target.receiveEnergy(given, ForgeDirection.getOrientation(side ^ 1));
						// Charges the pre-loss amount, so delivering 19 costs 20.
						powerProvider.useEnergy(0, given / kept, true);
						energy -= given;
					}
				}
			}
		}
	}
}
