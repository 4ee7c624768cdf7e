/* Stand-in for the game's item stack, readable name: the top of the chain ItemStack <- ur <- net.minecraft.item.ItemStack. */
package unnamed;

public class ItemStack {

	public final int itemID;
	final int itemDamage;

	ItemStack(int id, int damage) {

		itemID = id;
		itemDamage = damage;
	}

	public int getItemDamage() {

		return itemDamage;
	}
}
