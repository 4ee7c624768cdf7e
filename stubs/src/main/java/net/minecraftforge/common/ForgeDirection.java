/* Stand-in for Forge's ForgeDirection: the six sides in the game's order, then UNKNOWN. */
package net.minecraftforge.common;

public enum ForgeDirection {

	DOWN, UP, NORTH, SOUTH, WEST, EAST, UNKNOWN;

	public static ForgeDirection getOrientation(int id) {

		return id >= 0 && id < 6 ? values()[id] : UNKNOWN;
	}

	public ForgeDirection getOpposite() {

		return this == UNKNOWN ? this : values()[ordinal() ^ 1];
	}
}
