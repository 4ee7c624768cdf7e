/* Stand-in for Railcraft's ItemRegistry: its items by tag. */
package railcraft.common.api.core.items;

import java.util.HashMap;
import java.util.Map;

import unnamed.ur;

public class ItemRegistry {

	static final Map<String, ur> items = new HashMap<String, ur>();

	public static ur getItem(String tag, int qty) {

		ur item = items.get(tag);
		if (item == null) {
			return null;
		}
		item = item.l();
		item.a = qty;
		return item;
	}

	public static void registerItem(String tag, ur item) {

		items.put(tag, item.l());
	}
}
