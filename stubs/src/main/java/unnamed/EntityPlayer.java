/* Stand-in for the game's player, readable name: the top of the chain EntityPlayer <- qx. */
package unnamed;

import cpw.mods.fml.common.network.Player;

public class EntityPlayer implements Player {

	public yc worldObj;
	public double posX, posY, posZ;
	public Container openContainer;

	public void closeScreen() {

		// The game restores inventoryContainer, not null.
		openContainer = null;
		if (worldObj.isRemote) {
			Minecraft.getMinecraft().currentScreen = null;
		}
	}
}
