/* Stand-in for Forestry's ItemInterface: its items by name, which Forestry, not here, registers. */
package forestry.api.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class ItemInterface {

	static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();

	public static ItemStack getItem(String name) {

		return items.get(name);
	}
}
