/* Stand-in for BuildCraft's PowerProvider: stores MJ up to a maximum and runs the receptor's work
 * once the activation energy is stored. */
package buildcraft.api.power;

import net.minecraftforge.common.ForgeDirection;

import unnamed.bq;

public class PowerProvider implements IPowerProvider {

	protected int activationEnergy;
	protected int maxEnergyStored;
	protected float energyStored;

	@Override
	public float getEnergyStored() {

		return energyStored;
	}

	@Override
	public int getMaxEnergyStored() {

		return maxEnergyStored;
	}

	/**
	 * Latency and the received-energy limits are ignored here, while BuildCraft's provider keeps
	 * them and its update also waits out the latency.
	 */
	@Override
	public void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxStoredEnergy) {

		activationEnergy = minActivationEnergy;
		maxEnergyStored = maxStoredEnergy;
	}

	@Override
	public float useEnergy(float min, float max, boolean doUse) {

		if (energyStored < min) {
			return 0;
		}
		float used = Math.min(max, energyStored);
		if (doUse) {
			energyStored -= used;
		}
		return used;
	}

	@Override
	public void receiveEnergy(float quantity, ForgeDirection from) {

		energyStored = Math.min(energyStored + quantity, maxEnergyStored);
	}

	@Override
	public boolean update(IPowerReceptor receptor) {

		if (energyStored < activationEnergy) {
			return false;
		}
		receptor.doWork();
		return true;
	}

	@Override
	public void readFromNBT(bq data) {

		energyStored = data.getFloat("storedEnergy");
	}

	@Override
	public void writeToNBT(bq data) {

		data.setFloat("storedEnergy", energyStored);
	}
}
