/* Stand-in for the game's item stack, readable name used by the factory mod class: the bottom of
 * the chain ItemStack <- ur <- net.minecraft.item.ItemStack. */
package net.minecraft.item;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class ItemStack extends ur {

	public ItemStack(int id, int size, int damage) {

		super(id, size, damage);
	}

	public ItemStack(amq block) {

		super(block);
	}

	public ItemStack(amq block, int size, int damage) {

		super(block, size, damage);
	}

	public ItemStack(up item, int size, int damage) {

		super(item, size, damage);
	}
}
