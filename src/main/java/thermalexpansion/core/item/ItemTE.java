/*
 * Each addItem records a name under a damage value and returns a stack of that damage.
 * getUnlocalizedName later turns that damage into "item." plus the recorded name, which addItem
 * also passes to the proxy's addName.
 */
package thermalexpansion.core.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

import thermalexpansion.ThermalExpansion;

import unnamed.up;

/**
 * One item id holding many named items, one per damage value.
 */
public class ItemTE extends up {

	public final String texture;
	Map<Integer, String> names = new HashMap<Integer, String>();

	public ItemTE(int id) {

		// ItemPainter and ItemWrench both come through this constructor and so use this default
		// sheet.
		this(id, "/thermalexpansion/gfx/item_textures.png");
	}

	public ItemTE(int id, String texture) {

		super(id);
		this.texture = texture;
		setHasSubtypes(true);
	}

	public ItemStack addItem(int number, int iconIndex, String name) {

		// Stored before the lookup below, since getUnlocalizedName reads this map; adding the same
		// number again replaces its name.
		names.put(number, name);
		ItemStack stack = new ItemStack(this, 1, number);
		ThermalExpansion.proxy.addName(stack, getUnlocalizedName(stack));
		return stack;
	}

	/* The hide flag and the rarity only change how the game's client lists and colours an entry. */
	public ItemStack addItem(int number, int iconIndex, String name, boolean hide) {

		return addItem(number, iconIndex, name);
	}

	public ItemStack addItem(int number, int iconIndex, String name, int rarity) {

		return addItem(number, iconIndex, name);
	}

	/** Takes the whole item out of the creative tab. */
	public void hide() {

		creativeTab = null;
	}

	@Override
	public String getUnlocalizedName(unnamed.ItemStack stack) {

		// A damage never added gives "item.null".
		return "item." + names.get(stack.getItemDamage());
	}
}
