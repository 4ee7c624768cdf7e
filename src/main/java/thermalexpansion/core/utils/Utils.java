/*
 * Static helpers shared by the core: localization passthrough, side checks on world.isRemote, a
 * trigger id counter, neighbour lookup by side, and item hand-off to a neighbouring BuildCraft
 * pipe or la.
 */
package thermalexpansion.core.utils;

import buildcraft.api.transport.IPipeEntry;

import java.util.logging.Logger;

import net.minecraftforge.common.ForgeDirection;

import unnamed.any;
import unnamed.la;
import unnamed.ur;
import unnamed.yc;

public class Utils {

	public static final Logger coreLog = Logger.getLogger("ThermalExpansion");

	static int nextTriggerId = 200;

	public static String localize(String key) {

		return Localization.get(key);
	}

	public static boolean isServerWorld(yc world) {

		return !world.isRemote;
	}

	public static boolean isClientWorld(yc world) {

		return world.isRemote;
	}

	public static int getTriggerId() {

		// Returns 200 first, then one more on each call.
		return nextTriggerId++;
	}

	public static any getAdjacentTileEntity(any tile, int side) {

		int[] offset = yc.SIDE_OFFSETS[side];
		// Adds the side's row of yc.SIDE_OFFSETS to the tile's l, m, n and looks that spot up
		// through tile.k.q.
		return tile.k.q(tile.l + offset[0], tile.m + offset[1], tile.n + offset[2]);
	}

	/* ITEM TRANSFER */
	public static boolean addToAdjPipe(any tile, int side, ur stack) {

		any pipe = getAdjacentTileEntity(tile, side);
		// Returns true once the pipe has been handed the stack, and false when nothing there
		// accepts items.
		if (pipe instanceof IPipeEntry && ((IPipeEntry) pipe).acceptItems()) {
			((IPipeEntry) pipe).entityEntering(stack, ForgeDirection.getOrientation(side));
			return true;
		}
		return false;
	}

	public static boolean isAdjacentInventory(any tile, int side) {

		return getAdjacentTileEntity(tile, side) instanceof la;
	}

	/** Merges the stack into the neighbouring inventory, filling like stacks first, and returns the count left over. */
	public static int addToAdjInventory(any tile, int side, ur stack) {

		// Expects isAdjacentInventory to hold for this side; any other neighbour fails the cast.
		la inventory = (la) getAdjacentTileEntity(tile, side);
		int left = stack.a;
		for (int pass = 0; pass < 2 && left > 0; pass++) {
			for (int i = 0; i < inventory.k_() && left > 0; i++) {
				ur slot = inventory.a(i);
				if (pass == 0 && slot != null && slot.isItemEqual(stack)) {
					// For example, with stack.a 40, one equal slot whose a is 50 and c() 64, this
					// pass moves 14 and leaves 26; pass 1 puts 26 into the first null slot, and
					// the method returns 0.
					int moved = Math.min(left, inventory.c() - slot.a);
					slot.a += moved;
					left -= moved;
				} else if (pass == 1 && slot == null) {
					ur placed = stack.l();
					placed.a = Math.min(left, inventory.c());
					inventory.a(i, placed);
					left -= placed.a;
				}
			}
		}
		return left;
	}
}
