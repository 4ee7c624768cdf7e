/* Stand-in for the game's block, readable name: the bottom of the chain amq <- Block. Its static
 * blocks are the same objects as their obfuscated twins; amq creates them. */
package net.minecraft.block;

import unnamed.agi;
import unnamed.amq;

public class Block extends amq {

	public static Block sand, glass, blockSnow, netherrack, netherBrick, planks, bedrock, waterStill, lavaStill, pistonBase, brick, lever, torchRedstoneActive, chest;

	public Block(int id) {

		super(id, agi.rock);
	}

	public Block(int id, agi material) {

		super(id, material);
	}
}
