/* Stand-in for ComputerCraft's ITurtleAccess: the turtle as its upgrades see it. The position is
 * an x, y, z array here. */
package dan200.turtle.api;

import unnamed.ur;
import unnamed.yc;

public interface ITurtleAccess {

	yc getWorld();

	int[] getPosition();

	int getSelectedSlot();

	ur getSlotContents(int slot);

	void setSlotContents(int slot, ur stack);
}
