/*
 * Holds at most one stack. Pipes deliver through entityEntering only while the field is empty, and
 * the one-slot inventory methods ignore the slot index. Each tick the stack is offered, side by
 * side, to the non-teleporter neighbours of every output, a pipe first and otherwise an inventory,
 * until none is left.
 */
package thermalexpansion.transport.tileentity;

import buildcraft.api.transport.IPipeEntry;

import net.minecraftforge.common.ForgeDirection;

import thermalexpansion.core.utils.Utils;
import thermalexpansion.transport.PropsTransport;

import unnamed.la;
import unnamed.qx;
import unnamed.ur;

/**
 * Takes items as a one-slot inventory or a pipe entry; each tick the held stack goes out of the
 * teleporters it sends to, into the pipes or inventories beside them, and what finds no room stays.
 */
public class TileTeleportItem extends TileTeleportRoot implements la, IPipeEntry {

	ur stack;

	public TileTeleportItem() {

		super(PropsTransport.Teleporters.ITEM.ordinal());
	}

	@Override
	public void updateEntity() {

		super.updateEntity();
		for (TileTeleportRoot output : getOutputs()) {
			for (int side = 0; side < 6 && stack != null; side++) {
				if (Utils.getAdjacentTileEntity(output, side) instanceof TileTeleportRoot) {
					continue;
				}
				if (Utils.addToAdjPipe(output, side, stack)) {
					stack = null;
				} else if (Utils.isAdjacentInventory(output, side)) {
					// The returned count becomes stack.a; at 0 the field is cleared, which also
					// ends the side loop.
					stack.a = Utils.addToAdjInventory(output, side, stack);
					stack = stack.a > 0 ? stack : null;
				}
			}
		}
	}

	/* IPipeEntry */
	@Override
	public void entityEntering(ur payload, ForgeDirection orientation) {

		stack = payload;
	}

	/**
	 * Refuses while a stack is held, so a pipe never overwrites it.
	 */
	@Override
	public boolean acceptItems() {

		return stack == null;
	}

	/* IInventory */
	@Override
	public int k_() {

		return 1;
	}

	@Override
	public ur a(int slot) {

		return stack;
	}

	@Override
	public ur a(int slot, int amount) {

		if (stack == null) {
			return null;
		}
		// The request is capped at stack.a; a stack.a of 0 afterwards clears the field.
		ur taken = stack.a(Math.min(amount, stack.a));
		stack = stack.a > 0 ? stack : null;
		return taken;
	}

	@Override
	public ur a_(int slot) {

		ur taken = stack;
		stack = null;
		return taken;
	}

	@Override
	public void a(int slot, ur itemstack) {

		stack = itemstack;
	}

	@Override
	public String b() {

		return getName();
	}

	@Override
	public int c() {

		return 64;
	}

	@Override
	public boolean a_(qx player) {

		return canInteractWith(player);
	}

	@Override
	public void l_() {

	}

	@Override
	public void f() {

	}
}
