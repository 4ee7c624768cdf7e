/* Stand-in for BuildCraft's IPowerProvider: stores MJ for a receptor and hands it out. */
package buildcraft.api.power;

import net.minecraftforge.common.ForgeDirection;

import unnamed.bq;

/**
 * BuildCraft's interface also has getters such as getLatency and getMinEnergyReceived.
 */
public interface IPowerProvider {

	float getEnergyStored();

	int getMaxEnergyStored();

	void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxStoredEnergy);

	float useEnergy(float min, float max, boolean doUse);

	void receiveEnergy(float quantity, ForgeDirection from);

	boolean update(IPowerReceptor receptor);

	void readFromNBT(bq data);

	void writeToNBT(bq data);
}
