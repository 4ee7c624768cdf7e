/* Stand-in for the game's chest: a tile with 27 slots. */
package unnamed;

public class TileEntityChest extends any implements la {

	final ur[] slots = new ur[27];

	public int k_() {

		return slots.length;
	}

	public ur a(int slot) {

		return slots[slot];
	}

	public ur a(int slot, int amount) {

		if (slots[slot] == null) {
			return null;
		}
		ur taken = slots[slot].a(Math.min(amount, slots[slot].a));
		if (slots[slot].a <= 0) {
			slots[slot] = null;
		}
		return taken;
	}

	public ur a_(int slot) {

		ur stack = slots[slot];
		slots[slot] = null;
		return stack;
	}

	public void a(int slot, ur stack) {

		slots[slot] = stack;
	}

	public String b() {

		return "container.chest";
	}

	public int c() {

		return 64;
	}

	/**
	 * Always true here, while the game's chest refuses players farther than eight blocks away.
	 */
	public boolean a_(qx player) {

		return true;
	}

	public void l_() {

	}

	public void f() {

	}
}
