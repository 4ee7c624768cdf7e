/*
 * Checks what loading the three mods does with a given config: the keys they write back,
 * telenames.cfg, how tweak values become settings, which teleporters are enabled, and the conduit
 * recipes' inputs. config makes a fresh folder holding only a tweak block, and TeleportTest shares
 * it and MODS. The invalid-value case runs in a separate Java process, because Launcher's state in
 * this one is static and already launched.
 */
package thermalexpansion.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.liquids.LiquidStack;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.Test;

import thermalexpansion.ThermalExpansion;
import thermalexpansion.ThermalExpansionFactory;
import thermalexpansion.ThermalExpansionTransport;
import thermalexpansion.core.utils.ConfigHandler;
import thermalexpansion.factory.crafting.TransposerManager;
import thermalexpansion.transport.block.BlockTeleport;

import unnamed.ur;

/** The transport keys and their checks, telenames.cfg and the conduit recipes. */
public class TransportLoadTest {

	/**
	 * Launcher loads these in this order, so ThermalExpansion comes before the factory and
	 * transport classes.
	 */
	static final String[] MODS = { "thermalexpansion.ThermalExpansion", "thermalexpansion.ThermalExpansionFactory", "thermalexpansion.ThermalExpansionTransport" };

	static File config(String tweaks) throws Exception {

		File dir = Files.createTempDirectory("config").toFile();
		File file = new File(dir, "cofh/thermalexpansion.cfg");
		file.getParentFile().mkdirs();
		// Only the given tweaks are written, inside a tweak block, and the checks below expect the
		// mods to add every other key with its default.
		Files.write(file.toPath(), ("tweak {\n" + tweaks + "}\n").getBytes(StandardCharsets.UTF_8));
		return dir;
	}

	static ShapedOreRecipe recipe(ur output) {

		for (IRecipe recipe : GameRegistry.recipes) {
			// A recipe matches on its output item and a count of exactly 4; the first match is
			// cast, so a recipe of another type throws, and no match gives null.
			if (recipe.getRecipeOutput().isItemEqual(output) && recipe.getRecipeOutput().a == 4) {
				return (ShapedOreRecipe) recipe;
			}
		}
		return null;
	}

	@Test
	public void configAndRecipes() throws Exception {

		File dir = config(" I:transport.conduit.energy.loss=10\n I:transport.teleport.energy.loss=100\n B:transport.conduit.energy.allowRedstoneEngines=true\n");
		Launcher.launch(Side.CLIENT, dir, MODS);

		String text = new String(Files.readAllBytes(new File(dir, "cofh/thermalexpansion.cfg").toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("I:block.transport.conduit=" + ConfigHandler.getBlockId("block.transport.conduit")));
		assertTrue(text.contains("I:block.transport.teleport=") && text.contains("B:transport.teleport.items=true") && text.contains("I:transport.teleport.energy.maxTransfer=100"));
		assertTrue(new File(dir, "cofh/telenames.cfg").exists());
		// A conduit loss of 10 is kept as the share that survives: 1 - 10/100 = 0.9.
		assertEquals(0.9f, PowerProviderGrid.conduitEnergyLoss, 1e-6f);
		// Allowing redstone engines brings the least energy received down to 0.
		assertEquals(0f, PowerProviderGrid.minEnergyReceived, 0f);
		// The teleporter loss of 100 leaves the energy teleporter off, while the liquid one stays
		// on.
		assertFalse(BlockTeleport.enable[PropsTransport.Teleporters.ENERGY.ordinal()]);
		assertTrue(BlockTeleport.enable[PropsTransport.Teleporters.LIQUID.ordinal()]);

		ShapedOreRecipe energy = recipe(ThermalExpansionTransport.conduitEnergyEmpty);
		assertEquals(OreDictionary.getOres("ingotElectrum"), energy.getInput()[0]);
		assertTrue(((ur) energy.getInput()[1]).isItemEqual(new ur(ThermalExpansionFactory.blockGlass)));
		// Filling the empty energy conduit with 50 of liquid itemLiquid.cj must give the full
		// conduit.
		ur filled = TransposerManager.getFillRecipe(ThermalExpansionTransport.conduitEnergyEmpty, new LiquidStack(ThermalExpansion.itemLiquid.cj, 50, 0)).getOutput();
		assertTrue(filled.isItemEqual(ThermalExpansionTransport.conduitEnergy));
		assertEquals(OreDictionary.getOres("ingotCopper"), recipe(ThermalExpansionTransport.conduitLiquid).getInput()[0]);
		assertEquals("Energy Conduit", filled.getItem().getItemStackDisplayName(filled));

		// A loss of 100 is refused with a log line.
		File log = new File(dir, "second.log");
		// This starts Launcher.main in its own JVM on the server side with a fresh config, and its
		// output and errors both go to second.log.
		String java = new File(System.getProperty("java.home"), "bin/java").getPath();
		String[] command = { java, "-cp", System.getProperty("java.class.path"), "cpw.mods.fml.Launcher", "server", config(" I:transport.conduit.energy.loss=100\n").getPath(), MODS[0], MODS[1], MODS[2] };
		// Exit code 0 shows that the bad value does not stop loading.
		assertEquals(0, new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start().waitFor());
		assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("'transport.conduit.energy.loss' is invalid"));
	}
}
