/*
 * Writes a config file with the sawmill off and four tweaks set, registers two stacks under ic2's
 * cell names, then launches the client with the core, factory and ic2 mods reading that directory.
 * The first test reads back the rewritten config, the static rates, crucible energy, recipes,
 * placed tile entities on both sides and a smelting result; the second adds recipes through the
 * managers and checks that duplicates are refused. Both tests share the single launch in start, so
 * anything one adds is visible to the other if it runs later.
 */
package thermalexpansion.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static thermalexpansion.ThermalExpansionFactory.*;
import static thermalexpansion.api.crafting.CraftingManagers.*;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import ic2.api.Items;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.liquids.LiquidStack;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.BeforeClass;
import org.junit.Test;

import thermalexpansion.ThermalExpansion;
import thermalexpansion.api.crafting.ICrucibleRecipe;
import thermalexpansion.core.PropsCore;
import thermalexpansion.factory.crafting.CrucibleManager;
import thermalexpansion.factory.crafting.PulverizerManager;
import thermalexpansion.factory.crafting.SmelterManager;
import thermalexpansion.factory.crafting.TransposerManager;
import thermalexpansion.factory.tileentity.*;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;
import unnamed.wj;
import unnamed.yc;

/** The factory's config keys, blocks, tile entities and recipes; the recipe managers. */
public class FactoryLoadTest {

	/**
	 * Kept so the test can read back what the mod wrote to the file while loading.
	 */
	static File config;
	/**
	 * Stacks with ids 30000 and 30001 registered under ic2's cell and lavaCell names before
	 * launch, then used as the empty and filled containers in the transposer checks.
	 */
	static ItemStack cell = new ItemStack(30000, 1, 0), lavaCell = new ItemStack(30001, 1, 0);

	@BeforeClass
	public static void start() throws Exception {

		File dir = Files.createTempDirectory("config").toFile();
		// The file goes in a cofh subfolder of the config directory, created first since it does
		// not yet exist.
		config = new File(dir, "cofh/thermalexpansion.cfg");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), ("block.feature {\n B:factory.machine.sawmill=false\n}\ntweak {\n B:factory.crafting.pulverizer.alternate=true\n"
				+ " I:factory.waterGen.rate=5\n I:factory.crucible.netherrack.energy=1\n I:factory.rockGen.cobblestone.lava=0\n}\n").getBytes());
		Items.setItem("cell", cell);
		Items.setItem("lavaCell", lavaCell);
		Launcher.launch(Side.CLIENT, dir, "thermalexpansion.ThermalExpansion", "thermalexpansion.ThermalExpansionFactory", "ic2");
	}

	@Test
	public void factoryLoads() throws Exception {

		String text = new String(Files.readAllBytes(config.toPath()));
		// Missing keys are written back with defaults, so the rockwool id and the furnace flag
		// appear although the file held neither.
		assertTrue(text.contains("I:block.factory.rockwool=") && text.contains("B:factory.machine.furnace=true"));
		// The rate of 5 written in the file is expected to be stored as 200, so the loader changes
		// the value before keeping it.
		assertEquals(200, TileWaterGen.rate);
		// The lava cost of 0 from the file is not kept; 100 is expected.
		assertEquals(100, TileRockGen.processLava[0]);
		for (ICrucibleRecipe recipe : crucibleManager.getRecipeList()) {
			if (recipe.getInput().c == amq.be.cm) {
				// Recipes whose input id matches amq.be's block id must cost lavaMJ * 4 / 10 in
				// integer arithmetic, so a lavaMJ of 1000 would give 400.
				assertEquals(PropsCore.lavaMJ * 4 / 10, recipe.getEnergy());
			}
		}
		Object[] grid = null;
		for (IRecipe recipe : GameRegistry.recipes) {
			// Every registered recipe is checked, since with the sawmill off none may produce it.
			assertFalse(recipe.getRecipeOutput().isItemEqual(sawmill));
			// The last shaped recipe making the pulverizer is kept; with the alternate flag on,
			// its grid slots 0 and 2 must hold up.n stacks.
			if (recipe.getRecipeOutput().isItemEqual(pulverizer)) {
				grid = ((ShapedOreRecipe) recipe).getInput();
			}
		}
		assertTrue(((ur) grid[0]).isItemEqual(new ur(up.n)) && ((ur) grid[2]).isItemEqual(new ur(up.n)));

		Class<?>[] tiles = { TileFurnace.class, TilePulverizer.class, TileSawmill.class, TileSmelter.class, TileCrucible.class, TileTransposer.class, TileIceGen.class,
				TileRockGen.class, TileWaterGen.class };
		for (int i = 0; i < tiles.length; i++) {
			// Metadata i of blockMachine must create tiles[i], so the array order follows the
			// machine metadata; each is checked in both worlds, so the client builds the same tile
			// class.
			Launcher.place(i, 64, 0, new ur(blockMachine, 1, i));
			for (yc world : new yc[] { Launcher.serverWorld, Launcher.clientWorld }) {
				assertSame(tiles[i], world.q(i, 64, 0).getClass());
			}
		}
		Launcher.place(0, 66, 0, portableTank);
		Launcher.place(1, 66, 0, new ur(blockGlass));
		Launcher.place(2, 66, 0, new ur(blockRockwool, 1, 5));
		assertTrue(Launcher.serverWorld.q(0, 66, 0) instanceof TilePortableTank);
		assertEquals(blockGlass.cm, Launcher.serverWorld.getBlockId(1, 66, 0));
		// The rockwool's metadata 5 is kept by the placed block.
		assertEquals(5, Launcher.serverWorld.getBlockMetadata(2, 66, 0));

		// Slag smelts into rockwool, and the display name of the result depends on its metadata.
		ur wool = wj.a().getSmeltingResult(ThermalExpansion.slag);
		assertEquals(blockRockwool.cm, wool.c);
		assertEquals("Light Gray Rockwool", wool.getItem().getItemStackDisplayName(wool));
	}

	@Test
	public void managers() {

		// Each manager must already hold default recipes after loading.
		assertTrue(pulverizerManager.getRecipeList().length > 0 && furnaceManager.getRecipeList().length > 0
				&& smelterManager.getRecipeList().length > 0 && sawmillManager.getRecipeList().length > 0);
		ur other = new ur(30002, 1, 0);
		// A second recipe for the same input is refused even with a different output, and the
		// first stays, as the lookup below shows.
		assertTrue(pulverizerManager.addRecipe(100, other, new ur(up.n)) && !pulverizerManager.addRecipe(100, other, new ur(up.o)));
		assertTrue(PulverizerManager.getRecipe(other).getPrimaryOutput().isItemEqual(new ur(up.n)));
		// Null inputs give false instead of throwing.
		assertFalse(PulverizerManager.recipeExists(null) || SmelterManager.recipeExists(null, other) || CrucibleManager.recipeExists(null));
		assertTrue(sawmillManager.addRecipe(100, other, new ur(up.n)) && !sawmillManager.addRecipe(100, other, new ur(up.o)));

		LiquidStack water = new LiquidStack(9, 1000);
		assertTrue(TransposerManager.getFillRecipe(new ur(Item.bucketEmpty), water).getOutput().isItemEqual(new ur(Item.bucketWater)));
		assertTrue(TransposerManager.getExtractionRecipe(new ur(Item.bucketWater)).getOutput().isItemEqual(new ur(Item.bucketEmpty)));
		// Filling cell with 1000 of liquid 11 yields lavaCell, pairing the two stacks registered
		// before launch.
		assertTrue(TransposerManager.getFillRecipe(cell, new LiquidStack(11, 1000)).getOutput().isItemEqual(lavaCell));
		// With the last argument true the reverse extraction is added too, so emptying cell gives
		// back other; the second call, for the same input and liquid, is refused.
		assertTrue(transposerManager.addFillRecipe(80, other, cell, water, true) && !transposerManager.addFillRecipe(80, other, lavaCell, water, false));
		assertTrue(TransposerManager.getExtractionRecipe(cell).getOutput().isItemEqual(other));
	}
}
