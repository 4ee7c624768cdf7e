/* Stand-in for BuildCraft's IPipeEntry: a tile that items can be pushed into, as a pipe is. */
package buildcraft.api.transport;

import net.minecraftforge.common.ForgeDirection;

import unnamed.ur;

public interface IPipeEntry {

	void entityEntering(ur payload, ForgeDirection orientation);

	boolean acceptItems();
}
