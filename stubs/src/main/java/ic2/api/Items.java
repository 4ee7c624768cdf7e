/* Stand-in for IC2's Items: its items by name. */
package ic2.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class Items {

	static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();

	public static ItemStack getItem(String name) {

		return items.get(name);
	}

	public static void setItem(String name, ItemStack item) {

		items.put(name, item);
	}
}
