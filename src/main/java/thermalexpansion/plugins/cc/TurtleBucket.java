/*
 * Turtle tool that moves one bucket of liquid between the item in the selected slot and the tank
 * container the turtle faces. An empty bucket is filled from the tank, and any item the registry
 * knows as a filled container is emptied into it and replaced by an empty bucket. Each branch
 * simulates the transfer first and commits only once it is known to succeed; otherwise it returns
 * false and changes nothing.
 */
package thermalexpansion.plugins.cc;

import dan200.turtle.api.ITurtleAccess;
import dan200.turtle.api.TurtleSide;
import dan200.turtle.api.TurtleVerb;

import net.minecraft.item.Item;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.liquids.ITankContainer;
import net.minecraftforge.liquids.LiquidContainerRegistry;
import net.minecraftforge.liquids.LiquidStack;

import unnamed.any;
import unnamed.ur;
import unnamed.yc;

/**
 * A turtle tool that fills the empty bucket in the selected slot from the tank in front, or empties
 * a filled one into it.
 */
public class TurtleBucket extends TurtleWrench {

	public TurtleBucket(int id, String adjective) {

		super(id, adjective);
	}

	@Override
	public boolean useTool(ITurtleAccess turtle, TurtleSide side, TurtleVerb verb, int direction) {

		int[] pos = turtle.getPosition();
		any tile = turtle.getWorld().q(pos[0] + yc.SIDE_OFFSETS[direction][0], pos[1] + yc.SIDE_OFFSETS[direction][1], pos[2] + yc.SIDE_OFFSETS[direction][2]);
		ur bucket = turtle.getSlotContents(turtle.getSelectedSlot());
		// Exactly one item (bucket.a of 1) is needed, since the whole slot is overwritten with a
		// single result.
		if (!(tile instanceof ITankContainer) || bucket == null || bucket.a != 1) {
			return false;
		}
		ITankContainer tank = (ITankContainer) tile;
		// The tank is addressed from its face toward the turtle.
		ForgeDirection from = ForgeDirection.getOrientation(direction).getOpposite();

		if (LiquidContainerRegistry.isBucket(bucket)) {
			LiquidStack liquid = tank.drain(from, LiquidContainerRegistry.BUCKET_VOLUME, false);
			ur filled = LiquidContainerRegistry.fillLiquidContainer(liquid, bucket);
			if (filled == null) {
				return false;
			}
			tank.drain(from, LiquidContainerRegistry.BUCKET_VOLUME, true);
			turtle.setSlotContents(turtle.getSelectedSlot(), filled);
			return true;
		}
		LiquidStack liquid = LiquidContainerRegistry.getLiquidForFilledItem(bucket);
		if (liquid == null || tank.fill(from, liquid, false) < liquid.amount) {
			return false;
		}
		tank.fill(from, liquid, true);
		turtle.setSlotContents(turtle.getSelectedSlot(), new ur(Item.bucketEmpty));
		return true;
	}
}
