/* Stand-in for Forge's LiquidStack: an amount of the liquid named by an item id and metadata. */
package net.minecraftforge.liquids;

import unnamed.bq;

public class LiquidStack {

	public int itemID;
	public int amount;
	public int itemMeta;

	public LiquidStack(int itemID, int amount) {

		this(itemID, amount, 0);
	}

	public LiquidStack(int itemID, int amount, int itemMeta) {

		this.itemID = itemID;
		this.amount = amount;
		this.itemMeta = itemMeta;
	}

	public LiquidStack copy() {

		return new LiquidStack(itemID, amount, itemMeta);
	}

	public boolean isLiquidEqual(LiquidStack other) {

		return other != null && itemID == other.itemID && itemMeta == other.itemMeta;
	}

	public bq writeToNBT(bq data) {

		data.a("Id", itemID);
		data.a("Amount", amount);
		data.a("Meta", itemMeta);
		return data;
	}

	public static LiquidStack loadLiquidStackFromNBT(bq data) {

		return new LiquidStack(data.e("Id"), data.e("Amount"), data.e("Meta"));
	}
}
