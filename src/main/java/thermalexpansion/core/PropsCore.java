/*
 * Shared constants and settings for the core: two ore enums, liquid block ids, a lava figure,
 * texture paths, GUI switches and per-ore world-generation tables. Each table needs one entry per
 * Ores value; for example TIN, ordinal 1, reads bounds 20 and 55, 8 clusters and cluster size 8.
 */
package thermalexpansion.core;

public class PropsCore {

	public static enum Ores {

		COPPER, TIN, SILVER, LEAD, NICKEL;
	}

	public static enum VanillaGen {

		IRON, GOLD, DIAMOND;
	}

	/* LIQUIDS: the game's still lava and water block ids */
	public static final int LAVA_ID = 11;
	public static final int WATER_ID = 9;

	/* TWEAKS */
	public static int lavaMJ = 8000;

	/* GRAPHICS */
	public static String textureBlocks = "/thermalexpansion/gfx/block_textures.png";
	public static String textureGuiCommon = "/thermalexpansion/gfx/gui/common.png";
	public static boolean drawGuiBorders = true;
	public static boolean enableUpdateNotice = true;

	/* WORLD GENERATION: indexed by Ores ordinal */
	public static int[] oreLowerBound = { 40, 20, 5, 10, 5 };
	public static int[] oreUpperBound = { 75, 55, 30, 35, 20 };
	public static int[] oreNumCluster = { 10, 8, 3, 4, 2 };
	public static int[] oreClusterSize = { 8, 8, 8, 8, 4 };
}
