/*
 * Subclass of qx whose constructor sets bR to a fixed tag and ah to true. Its overrides drop
 * messages and return false, zero or null. setItemInHand sets bJ.c to 0 and stores the item at
 * index 0 of bJ.
 */
package thermalexpansion.core;

import unnamed.qx;
import unnamed.s;
import unnamed.ur;
import unnamed.yc;

public class PlayerTE extends qx {

	public PlayerTE(yc world) {
		
		super(world);
		
		bR = "[ThermalExpansion]";
		ah = true;
	}

	@Override
	public void a(String str) {
		// do nothing
	}

	public boolean a(int i, String s) {
		return false;
	}

	public double e(double d, double d1, double d2) {
		return 0;
	}

	public double f(double d, double d1, double d2) {
		return 0;
	}

	public s b() {
		return null;
	}

	public void setItemInHand(ur item) {
		bJ.c = 0;
		bJ.a(0, item);
	}

	@Override
	public void openGui(Object mod, int modGuiId, yc world, int x, int y, int z) {
		// do nothing
	}
}
