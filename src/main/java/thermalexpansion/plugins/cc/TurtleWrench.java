/*
 * Turtle upgrade that reports the id and adjective it was built with. When used, it clicks the
 * mod's wrench on the block beside the turtle through a new PlayerTE holding it. TurtleBucket
 * keeps the id and adjective handling and replaces only useTool.
 */
package thermalexpansion.plugins.cc;

import dan200.turtle.api.ITurtleAccess;
import dan200.turtle.api.ITurtleUpgrade;
import dan200.turtle.api.TurtleSide;
import dan200.turtle.api.TurtleVerb;

import thermalexpansion.ThermalExpansion;
import thermalexpansion.core.PlayerTE;

import unnamed.ur;
import unnamed.yc;

/**
 * A turtle tool that uses the wrench on the block in front, held by a stand-in player.
 */
public class TurtleWrench implements ITurtleUpgrade {

	final int id;
	final String adjective;

	public TurtleWrench(int id, String adjective) {

		this.id = id;
		this.adjective = adjective;
	}

	@Override
	public int getUpgradeID() {

		return id;
	}

	@Override
	public String getAdjective() {

		return adjective;
	}

	@Override
	public boolean useTool(ITurtleAccess turtle, TurtleSide side, TurtleVerb verb, int direction) {

		yc world = turtle.getWorld();
		int[] pos = turtle.getPosition();
		PlayerTE player = new PlayerTE(world);
		player.setItemInHand(ThermalExpansion.wrench.l());
		ur wrench = player.bJ.getCurrentItem();
		// The target is the turtle's position plus the side offset. direction ^ 1 pairs the sides
		// 0/1, 2/3 and 4/5, giving the clicked face that points back at the turtle.
		return wrench.getItem().onItemUse(wrench, player, world, pos[0] + yc.SIDE_OFFSETS[direction][0], pos[1] + yc.SIDE_OFFSETS[direction][1], pos[2] + yc.SIDE_OFFSETS[direction][2], direction ^ 1);
	}
}
