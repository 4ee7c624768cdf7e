/* Stand-in for the player's inventory: c is the selected slot. */
package unnamed;

public class InventoryPlayer {

	public final ur[] mainInventory = new ur[36];
	public int c;

	public void a(int slot, ur stack) {

		mainInventory[slot] = stack;
	}

	public ur getCurrentItem() {

		// The game gives null outside hotbar slots 0-8.
		return mainInventory[c];
	}
}
