/* Stand-in for Forge's MinecraftForgeClient: texture preloading checks the file is shipped; item
 * renderers are kept by item id. */
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

public class MinecraftForgeClient {

	static final Map<Integer, IItemRenderer> itemRenderers = new HashMap<Integer, IItemRenderer>();

	public static void preloadTexture(String path) {

		ForgeHooksClient.bindTexture(path, 0);
	}

	public static void registerItemRenderer(int itemID, IItemRenderer renderer) {

		itemRenderers.put(itemID, renderer);
	}
}
