/*
 * Subclasses pass the slot count, firstOutput and maximum energy, set tanks and output in their
 * constructors, and implement getProcessEnergy and processItem. doWork asks getProcessEnergy for a
 * cost, takes that energy from the provider and only then calls processItem, so processItem can
 * rely on the checks that just passed. hasRoom, getEnergy, process, addOutput and useInput carry
 * the slot arithmetic the machines share. Facing, provider state and each tank's liquid are saved
 * in the tile's tag.
 */
package thermalexpansion.factory.tileentity;

import buildcraft.api.power.IPowerProvider;
import buildcraft.api.power.IPowerReceptor;
import buildcraft.api.power.PowerProvider;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.liquids.ITankContainer;
import net.minecraftforge.liquids.LiquidStack;
import net.minecraftforge.liquids.LiquidTank;

import thermalexpansion.api.core.IReconfigurableFacing;
import thermalexpansion.core.tileentity.TileInventory;
import thermalexpansion.core.utils.Utils;

import unnamed.any;
import unnamed.bq;
import unnamed.ur;

/**
 * A machine: MJ in a power provider, a facing, and output slots from firstOutput to the end, pushed
 * each tick to a neighbouring pipe or inventory. When the provider runs its work, one process is
 * made if redstone control allows and the stored energy covers what getProcessEnergy asks. Liquid
 * comes into its tanks, and the output tank's liquid is offered to the neighbouring tanks each tick.
 */
public abstract class TileMachineRoot extends TileInventory implements IPowerReceptor, IReconfigurableFacing, ITankContainer {

	/**
	 * Used by doWork and updateEntity; the constructor's configure call passes maxEnergy as its
	 * last argument.
	 */
	protected IPowerProvider powerProvider = new PowerProvider();
	/**
	 * Starts at 3; rotateBlock and setFacing only ever set it to a value from 2 to 5.
	 */
	protected int facing = 3;
	/**
	 * Slots from here to the end are outputs; a value equal to the slot count leaves none.
	 */
	protected final int firstOutput;
	/**
	 * Empty by default, so a machine with no tanks takes in, saves and loads no liquid.
	 */
	protected LiquidTank[] tanks = {};
	/**
	 * This tank is emptied by drain and pushed out by updateEntity, and fill skips it; it stays
	 * null for machines without one.
	 */
	protected LiquidTank output;

	public TileMachineRoot(int slots, int firstOutput, int maxEnergy) {

		inventory = new ur[slots];
		this.firstOutput = firstOutput;
		powerProvider.configure(0, 1, 100, 1, maxEnergy);
	}

	/** The energy of the next process, or 0 when the inputs have no recipe or the outputs no room. */
	protected abstract int getProcessEnergy();

	/** Takes the inputs and makes the outputs of the process that getProcessEnergy allowed. */
	protected abstract void processItem();

	@Override
	public void updateEntity() {

		// Clients skip everything below, so power, output items and liquids only change on the
		// server.
		if (Utils.isClientWorld(k)) {
			return;
		}
		powerProvider.update(this);

		for (int slot = firstOutput; slot < inventory.length; slot++) {
			// Tries the six sides in turn and stops as soon as the slot is empty.
			for (int side = 0; side < 6 && inventory[slot] != null; side++) {
				ejectItem(slot, inventory[slot].a, side);
			}
		}
		for (int side = 0; side < 6 && output != null; side++) {
			any tile = Utils.getAdjacentTileEntity(this, side);
			// A dry drain of the full capacity shows what is on offer; only the amount the
			// neighbour really accepts is then drained.
			LiquidStack liquid = output.drain(output.getCapacity(), false);
			if (liquid != null && tile instanceof ITankContainer) {
				// side ^ 1 pairs 0 with 1, 2 with 3 and 4 with 5, giving the neighbour's face that
				// touches this tile.
				output.drain(((ITankContainer) tile).fill(ForgeDirection.getOrientation(side ^ 1), liquid, true), true);
			}
		}
	}

	/* PROCESS HELPERS */
	/** True when the slot takes the whole stack; a null stack always fits. */
	protected boolean hasRoom(int slot, ur stack) {

		// && binds tighter than ||, so a filled slot needs the same item and a total within c();
		// for example, 60 + 5 fails against a c() of 64.
		return stack == null || inventory[slot] == null || inventory[slot].isItemEqual(stack) && inventory[slot].a + stack.a <= c();
	}

	protected void addOutput(int slot, ur stack) {

		if (inventory[slot] == null) {
			inventory[slot] = stack.l();
		} else {
			// Adds to the stack in place; the caller must have checked with hasRoom that the items
			// match and fit.
			inventory[slot].a += stack.a;
		}
	}

	protected void useInput(int slot, int qty) {

		// The slot must hold a stack. A count of 0 or below clears the slot rather than leaving an
		// empty stack.
		inventory[slot].a -= qty;
		if (inventory[slot].a <= 0) {
			inventory[slot] = null;
		}
	}

	/** For a recipe of one input in slot and up to two outputs: its energy when it can run, else 0. */
	protected int getEnergy(int slot, ur input, ur primary, ur secondary, int energy) {

		// A null secondary always fits, so a recipe without one checks only the primary slot. One
		// item in slot 0 against a recipe needing 2 returns 0.
		return inventory[slot].a >= input.a && hasRoom(firstOutput, primary) && hasRoom(firstOutput + 1, secondary) ? energy : 0;
	}

	/** Makes the primary output, the secondary by its chance in 100, and takes the input. */
	protected void process(int slot, ur input, ur primary, ur secondary, int chance) {

		addOutput(firstOutput, primary);
		// nextInt(100) gives 0 to 99, so chance 100 always passes and chance 0 never does.
		if (secondary != null && k.rand.nextInt(100) < chance) {
			addOutput(firstOutput + 1, secondary);
		}
		// The input is taken last, after the outputs are placed.
		useInput(slot, input.a);
	}

	/* IPowerReceptor */
	@Override
	public IPowerProvider getPowerProvider() {

		return powerProvider;
	}

	@Override
	public void doWork() {

		// A machine stopped by redstone control asks for no energy.
		int energy = redstoneControlOrDisable() ? getProcessEnergy() : 0;

		// Both bounds are the cost, and processItem runs only on a positive result from the
		// provider.
		if (energy > 0 && powerProvider.useEnergy(energy, energy, true) > 0) {
			processItem();
		}
	}

	/* ITankContainer: fills the first tank that takes the liquid, but not the output tank */
	@Override
	public int fill(ForgeDirection from, LiquidStack resource, boolean doFill) {

		for (LiquidTank tank : tanks) {
			// Skipping output keeps liquid from being pushed into what the machine makes. The
			// first tank that takes any amount ends the search, so one fill never spreads across
			// tanks.
			int filled = tank == output ? 0 : tank.fill(resource, doFill);
			if (filled > 0) {
				return filled;
			}
		}
		return 0;
	}

	@Override
	public LiquidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {

		// The side is ignored, and a machine without an output tank gives null.
		return output == null ? null : output.drain(maxDrain, doDrain);
	}

	@Override
	public LiquidTank[] getTanks(ForgeDirection direction) {

		// Returns the stored array itself, not a copy.
		return tanks;
	}

	/* IReconfigurableFacing: the four horizontal sides */
	@Override
	public int getFacing() {

		return facing;
	}

	@Override
	public boolean rotateBlock() {

		// Cycles 2, 3, 4, 5 and back to 2.
		facing = facing < 5 ? facing + 1 : 2;
		return true;
	}

	@Override
	public boolean setFacing(int side) {

		// Sides 0 and 1 and anything above 5 are refused, which keeps the facing to the four
		// horizontal sides.
		if (side < 2 || side > 5) {
			return false;
		}
		facing = side;
		return true;
	}

	/* SAVE AND LOAD */
	@Override
	public void a(bq data) {

		super.a(data);
		facing = data.e("facing");
		powerProvider.readFromNBT(data);
		// Tanks are matched by array index, so the constructor must build them in the same order
		// as when they were saved; a missing key leaves that tank as built.
		for (int i = 0; i < tanks.length; i++) {
			if (data.hasKey("tank" + i)) {
				tanks[i].setLiquid(LiquidStack.loadLiquidStackFromNBT(data.getCompoundTag("tank" + i)));
			}
		}
	}

	@Override
	public void b(bq data) {

		super.b(data);
		data.a("facing", facing);
		powerProvider.writeToNBT(data);
		for (int i = 0; i < tanks.length; i++) {
			// Empty tanks write no key and so load back in their constructed state.
			if (tanks[i].getLiquid() != null) {
				data.setCompoundTag("tank" + i, tanks[i].getLiquid().writeToNBT(new bq()));
			}
		}
	}
}
