/* Stand-in for the game's server-side screen container: its slots. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {

	public List inventorySlots = new ArrayList();

	public abstract boolean canInteractWith(EntityPlayer player);

	public abstract ItemStack transferStackInSlot(EntityPlayer player, int slot);
}
