/*
 * Launches the client with ThermalExpansion and a second mod whose init registers a stack under
 * ingotBronze, then checks that single load in one pass: smelting results, ore dictionary entries,
 * the recipe whose output matches dustElectrum, display names and creative tabs. The launch in
 * start runs once before the test method, so every assertion reads state left by that one load.
 */
package thermalexpansion.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;

import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import org.junit.BeforeClass;
import org.junit.Test;

import thermalexpansion.ThermalExpansion;

import unnamed.up;
import unnamed.ur;
import unnamed.wj;

/** Ores, materials, their names, ore dictionary names and recipes. */
public class OresMaterialsTest {

	/** Another mod that registers a bronze ingot during init. */
	@Mod(modid = "BronzeMod")
	public static class BronzeMod {

		@Mod.Init
		public void init(FMLInitializationEvent event) {

			// The stack built from up.o is what the test later expects dustBronze to smelt into,
			// so this entry is the source of that smelting result.
			OreDictionary.registerOre("ingotBronze", new ur(up.o, 1, 0));
		}
	}

	@BeforeClass
	public static void start() throws Exception {

		// A fresh temporary directory gives the config an empty start, so defaults apply; the
		// extra class name loads BronzeMod beside the core mod.
		Launcher.launch(Side.CLIENT, Files.createTempDirectory("config").toFile(), "thermalexpansion.ThermalExpansion", BronzeMod.class.getName());
	}

	@Test
	public void oresAndMaterials() {

		assertTrue(wj.a().getSmeltingResult(ThermalExpansion.oreCopper).isItemEqual(ThermalExpansion.ingotCopper));
		assertTrue(wj.a().getSmeltingResult(ThermalExpansion.dustBronze).isItemEqual(new ur(up.o)));
		// dustBrass has no smelting result, so getSmeltingResult must give null, not an empty
		// stack.
		assertNull(wj.a().getSmeltingResult(ThermalExpansion.dustBrass));
		assertTrue(OreDictionary.getOres("oreSilver").get(0).isItemEqual(ThermalExpansion.oreSilver));

		IRecipe electrum = null;
		// The loop keeps the last matching recipe; if none matches, electrum stays null and the
		// calls below fail with a NullPointerException.
		for (IRecipe recipe : GameRegistry.recipes) {
			if (recipe.getRecipeOutput().isItemEqual(ThermalExpansion.dustElectrum)) {
				electrum = recipe;
			}
		}
		// assertSame checks identity: the recipe must hold the very list returned by getOres, so
		// ores added to that list later still match.
		assertSame(OreDictionary.getOres("dustGold"), ((ShapelessOreRecipe) electrum).getInput().get(0));
		assertSame(OreDictionary.getOres("dustSilver"), ((ShapelessOreRecipe) electrum).getInput().get(1));
		assertEquals(2, electrum.getRecipeOutput().a);

		assertEquals("Copper Ingot", ThermalExpansion.ingotCopper.getItem().getItemStackDisplayName(ThermalExpansion.ingotCopper));
		assertEquals("Nickel Ore", ThermalExpansion.oreNickel.getItem().getItemStackDisplayName(ThermalExpansion.oreNickel));
		assertSame(ThermalExpansion.tabTE, ThermalExpansion.itemMaterial.creativeTab);
		// itemLiquid belongs to no creative tab, so its tab stays null.
		assertNull(ThermalExpansion.itemLiquid.creativeTab);
	}
}
