/* Stand-in for the game's item, readable name: the bottom of the chain up <- Item. Its static items
 * are the same objects as their obfuscated twins; up creates them. */
package net.minecraft.item;

import unnamed.up;

public class Item extends up {

	public static Item axeSteel, diamond, ingotIron, ingotGold, flint, bucketEmpty, bucketWater, bucketLava, redstone, dyePowder;

	public Item(int id) {

		super(id);
	}
}
