/* Stand-in for the game's player, obfuscated name: bR name, bJ inventory, a(String) chat. */
package unnamed;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

public class qx extends EntityPlayer {

	public String bR = "Player";
	public InventoryPlayer bJ = new InventoryPlayer();
	public boolean ah;
	public final List<String> chatMessages = new ArrayList<String>();

	public qx(yc world) {

		worldObj = world;
	}

	public void a(String message) {

		chatMessages.add(message);
	}

	public void openGui(Object mod, int modGuiId, yc world, int x, int y, int z) {

		NetworkRegistry.instance().openGui(this, mod, modGuiId, world, x, y, z);
	}
}
