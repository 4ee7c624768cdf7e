/*
 * Passes ThermalExpansion.clothFireproof as the second constructor argument; the sixteen colour
 * names live in ItemBlockRockwool.
 */
package thermalexpansion.factory.block;

import net.minecraft.block.Block;

import thermalexpansion.ThermalExpansion;

/**
 * Sixteen colours by metadata, in the wool's order; each drops itself.
 */
public class BlockRockwool extends Block {

	public BlockRockwool(int id) {

		super(id, ThermalExpansion.clothFireproof);
	}
}
