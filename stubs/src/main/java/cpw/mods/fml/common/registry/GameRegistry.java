/* Stand-in for FML's game registry: blocks with their item blocks, tile entities, world
 * generators and the crafting recipe list. */
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import unnamed.ItemBlock;
import unnamed.amq;
import unnamed.any;
import unnamed.ur;
import unnamed.yc;

public class GameRegistry {

	public static final List<IRecipe> recipes = new ArrayList<IRecipe>();
	public static final Map<String, amq> blocks = new LinkedHashMap<String, amq>();
	public static final Map<String, Class<? extends any>> tileEntities = new LinkedHashMap<String, Class<? extends any>>();
	static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();

	public static void registerBlock(amq block, Class<? extends ItemBlock> itemClass) {

		registerBlock(block, itemClass, itemClass.getName());
	}

	public static void registerBlock(amq block, Class<? extends ItemBlock> itemClass, String name) {

		try {
			itemClass.getConstructor(int.class).newInstance(block.cm - 256);
		} catch (Exception e) {
			throw new RuntimeException("Cannot make the item block for " + name, e);
		}
		blocks.put(name, block);
	}

	public static void registerTileEntity(Class<? extends any> tileClass, String id) {

		tileEntities.put(id, tileClass);
	}

	public static void registerWorldGenerator(IWorldGenerator generator) {

		worldGenerators.add(generator);
	}

	public static void generateWorld(int chunkX, int chunkZ, yc world) {

		// FML seeds each chunk differently, mixing two longs drawn from a Random on the world
		// seed.
		Random random = new Random(world.seed ^ chunkX * 341873128712L ^ chunkZ * 132897987541L);
		for (IWorldGenerator generator : worldGenerators) {
			generator.generate(random, chunkX, chunkZ, world);
		}
	}

	public static void addRecipe(IRecipe recipe) {

		recipes.add(recipe);
	}

	public static void addRecipe(ur output, Object... params) {

		// FML hands these to the vanilla crafting manager as plain shaped recipes; here they
		// become ore recipes.
		recipes.add(new ShapedOreRecipe(output, params));
	}

	public static void addShapelessRecipe(ur output, Object... params) {

		recipes.add(new ShapelessOreRecipe(output, params));
	}
}
