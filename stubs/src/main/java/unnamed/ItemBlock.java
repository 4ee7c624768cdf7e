/* Stand-in for the game's block item: places its block with the metadata that getMetadata gives. */
package unnamed;

public class ItemBlock extends up {

	final int blockID;

	public ItemBlock(int id) {

		super(id);
		blockID = id + 256;
	}

	public boolean placeBlockAt(ur stack, qx player, yc world, int x, int y, int z, int side, int metadata) {

		world.setBlockAndMetadataWithNotify(x, y, z, blockID, metadata);
		return true;
	}

	@Override
	public boolean onItemUse(ur stack, qx player, yc world, int x, int y, int z, int side) {

		int[] offset = yc.SIDE_OFFSETS[side];
		// The game also checks edit rights, height and placement rules; not here.
		if (stack.a <= 0 || !placeBlockAt(stack, player, world, x + offset[0], y + offset[1], z + offset[2], side, getMetadata(stack.j()))) {
			return false;
		}
		stack.a--;
		return true;
	}
}
