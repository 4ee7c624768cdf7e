/*
 * Holds a block entity's slots in one array, saves and loads them, and moves items out of a slot
 * to a neighbour. ejectItem offers items to an adjacent pipe first and uses an adjacent inventory
 * only if the pipe does not take them. b writes each filled slot with its index under the
 * "inventory" key, and a rebuilds the array and puts each entry back at its index.
 * getSizeFullInventory returns the current array length, so loading keeps the array at the size it
 * already has.
 */
package thermalexpansion.core.tileentity;

import thermalexpansion.core.utils.Utils;

import unnamed.bq;
import unnamed.by;
import unnamed.la;
import unnamed.qx;
import unnamed.ur;

public abstract class TileInventory extends TileTERoot implements la {

    public ur inventory[] = new ur[0];

    /**
     * Returns false for a slot past the end, an empty slot, or a side with neither a pipe that
     * accepts the items nor an adjacent inventory.
     */
    public boolean ejectItem(int slot, int qty, int side) {

        if (slot >= inventory.length || inventory[slot] == null) {
            return false;
        }
        ur stack = inventory[slot].l();
        // Caps the request at what the slot holds: asking for 16 from a slot of 10 sends 10.
        int qtyToSend = Math.min(qty, stack.a);

        stack.a = qtyToSend;
        // When the pipe accepts, the full qtyToSend is taken from the slot, and the slot is
        // cleared once its count reaches zero or less.
        if (Utils.addToAdjPipe(this, side, stack)) {
            inventory[slot].a -= qtyToSend;
            if (inventory[slot].a <= 0) {
                inventory[slot] = null;
            }
            return true;
        }
        if (Utils.isAdjacentInventory(this, side)) {
            // leftover is the part the inventory did not take, so only the difference leaves the
            // slot: sending 10 with 3 left over takes 7. The method returns true here even if
            // nothing moved.
            int leftover = Utils.addToAdjInventory(this, side, stack);
            inventory[slot].a -= qtyToSend - leftover;
            if (inventory[slot].a <= 0) {
                inventory[slot] = null;
            }
            return true;
        }
        return false;
    }

    public int getSizeFullInventory() {

        return inventory.length;
    }

    @Override
    public void a(bq data) {

        super.a(data);
        by list = data.m("inventory");
        // The old contents are discarded, and any slot missing from the saved list stays null.
        inventory = new ur[getSizeFullInventory()];
        for (int i = 0; i < list.c(); i++) {
            bq compound = (bq) list.b(i);

            int slot = compound.e("slot");
            // Saved indices outside the current array are skipped instead of throwing.
            if (slot >= 0 && slot < inventory.length) {
                inventory[slot] = ur.a(compound);
            }
        }
    }

    @Override
    public void b(bq data) {

        super.b(data);
        by list = new by();
        for (int i = 0; i < getSizeFullInventory(); i++) {
            // Empty slots are not written, and each written entry carries its index so load can
            // restore gaps.
            if (inventory[i] == null) {
                continue;
            }
            bq compound = new bq();
            compound.a("slot", i);
            inventory[i].b(compound);
            list.a(compound);
        }
        data.a("inventory", list);
    }

    @Override
    public int k_() {

        return inventory.length;
    }

    @Override
    public ur a(int i) {

        return inventory[i];
    }

    /**
     * Decrease the size of the stack in slot (first int arg) by the amount of
     * the second int arg. Returns the removed stack.
     */
    public ur a(int i, int j) {

        if (inventory[i] != null) {
            // When j covers the whole count, the slot's own object is returned and the slot
            // emptied; otherwise a(j) splits off part.
            if (inventory[i].a <= j) {
                ur stack = inventory[i];
                inventory[i] = null;
                return stack;
            }
            ur stack = inventory[i].a(j);
            if (inventory[i].a == 0) {
                inventory[i] = null;
            }
            return stack;
        }
        return null;
    }

    public ur a_(int i) {

        // Removes and returns the whole stack in one step, with no splitting.
        if (inventory[i] != null) {
            ur stack = inventory[i];
            inventory[i] = null;
            return stack;
        }
        return null;
    }

    @Override
    public void a(int i, ur itemstack) {

        inventory[i] = itemstack;
        // The stored object itself is capped at c(), which is 64 here, so a stack of 70 becomes
        // 64.
        if (itemstack != null && itemstack.a > c()) {
            itemstack.a = c();
        }
    }

    public String b() {

        return null;
    }

    public int c() {

        return 64;
    }

    public boolean a_(qx entityplayer) {

        return k.q(l, m, n) == this;
    }

    public void l_() {

    }

    public void f() {

    }

}
