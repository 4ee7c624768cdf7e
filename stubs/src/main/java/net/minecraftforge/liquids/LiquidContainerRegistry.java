/* Stand-in for Forge's LiquidContainerRegistry: filled and empty containers by liquid, starting
 * with the game's water and lava buckets. */
package net.minecraftforge.liquids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import unnamed.ur;

public class LiquidContainerRegistry {

	public static final int BUCKET_VOLUME = 1000;

	static final List<LiquidContainerData> containers = new ArrayList<LiquidContainerData>();

	static {
		registerLiquid(new LiquidContainerData(new LiquidStack(Block.waterStill.cm, BUCKET_VOLUME), new ur(Item.bucketWater), new ur(Item.bucketEmpty)));
		registerLiquid(new LiquidContainerData(new LiquidStack(Block.lavaStill.cm, BUCKET_VOLUME), new ur(Item.bucketLava), new ur(Item.bucketEmpty)));
	}

	public static void registerLiquid(LiquidContainerData data) {

		containers.add(data);
	}

	public static LiquidContainerData[] getRegisteredLiquidContainerData() {

		return containers.toArray(new LiquidContainerData[containers.size()]);
	}

	public static boolean isBucket(ur container) {

		return container != null && container.c == Item.bucketEmpty.cj;
	}

	public static LiquidStack getLiquidForFilledItem(ur filled) {

		for (LiquidContainerData data : containers) {
			if (data.filled.isItemEqual(filled)) {
				return data.stillLiquid.copy();
			}
		}
		return null;
	}

	public static ur fillLiquidContainer(LiquidStack liquid, ur emptyContainer) {

		for (LiquidContainerData data : containers) {
			if (liquid != null && data.container.isItemEqual(emptyContainer) && data.stillLiquid.isLiquidEqual(liquid) && liquid.amount >= data.stillLiquid.amount) {
				return data.filled.l();
			}
		}
		return null;
	}
}
