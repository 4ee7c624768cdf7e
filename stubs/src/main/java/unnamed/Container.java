/* Stand-in for the game's server-side screen container. */
package unnamed;

public abstract class Container {

	public abstract boolean canInteractWith(EntityPlayer player);

	public abstract ItemStack transferStackInSlot(EntityPlayer player, int slot);
}
