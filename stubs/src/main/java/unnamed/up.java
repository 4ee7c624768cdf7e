/* Stand-in for the game's item, obfuscated name: cj id (256 plus the given index), the static items. */
package unnamed;

import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.item.Item;

public class up {

	public static final up[] itemsList = new up[32000];

	public static final up m, n, o, p, K, M, ap, aq, ar, aC, aD, aJ, aK, aT, aU, aV, aW, aX, aY, bi, bj, bk, bl, bo, bw, bH, bL, bM;

	static {
		Item.axeSteel = new Item(2);
		m = new Item(7);
		n = Item.diamond = new Item(8);
		o = Item.ingotIron = new Item(9);
		p = Item.ingotGold = new Item(10);
		K = new Item(31);
		M = new Item(33);
		ap = Item.flint = new Item(62);
		aq = new Item(63);
		ar = new Item(64);
		Item.bucketEmpty = new Item(69);
		Item.bucketWater = new Item(70);
		Item.bucketLava = new Item(71);
		aC = Item.redstone = new Item(75);
		aD = new Item(76);
		aJ = new Item(82);
		aK = new Item(83);
		aT = new Item(92);
		aU = new Item(93);
		aV = new Item(94);
		aW = Item.dyePowder = new Item(95);
		aX = new Item(96);
		aY = new Item(97);
		bi = new Item(107);
		bj = new Item(108);
		bk = new Item(109);
		bl = new Item(110);
		bo = new Item(113);
		bw = new Item(121);
		bH = new Item(132);
		bL = new Item(136);
		bM = new Item(137);
	}

	public final int cj;
	String name = "item.unnamed";
	public tj creativeTab;
	public boolean hasSubtypes;

	public up(int id) {

		cj = 256 + id;
		itemsList[cj] = this;
	}

	public up b(String name) {

		this.name = "item." + name;
		return this;
	}

	public up a(tj tab) {

		creativeTab = tab;
		return this;
	}

	public up setHasSubtypes(boolean subtypes) {

		hasSubtypes = subtypes;
		return this;
	}

	public up setMaxDamage(int damage) {

		// This stub drops the limit, unlike the game, which stores it as the item's maximum
		// damage.
		return this;
	}

	public String getItemName() {

		return name;
	}

	public String getUnlocalizedName(ItemStack stack) {

		return name;
	}

	public String getItemStackDisplayName(ItemStack stack) {

		return LanguageRegistry.instance().getStringLocalization(getUnlocalizedName(stack) + ".name");
	}

	public int getIconFromDamage(int damage) {

		// This stub always gives 0, unlike the game, which returns the item's icon index.
		return 0;
	}

	public EnumAction getItemUseAction(ItemStack stack) {

		return EnumAction.none;
	}

	public int getMetadata(int damage) {

		return 0;
	}

	public boolean onItemUse(ur stack, qx player, yc world, int x, int y, int z, int side) {

		return false;
	}
}
