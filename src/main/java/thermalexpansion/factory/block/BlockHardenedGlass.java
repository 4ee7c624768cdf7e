/*
 * A plain block that only passes its id to Block's constructor.
 */
package thermalexpansion.factory.block;

import net.minecraft.block.Block;

public class BlockHardenedGlass extends Block {

	public BlockHardenedGlass(int id) {

		super(id);
	}
}
