/*
 * Starts the mods against temporary config folders and checks the core config they leave. The
 * first test launches in-process on the client side and then again as a server child process. The
 * second runs two server children, the later one with more modules. ids picks the id lines out of
 * the file, and start returns a child's whole output after checking it exited with 0.
 */
package thermalexpansion.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import thermalexpansion.core.utils.ConfigHandler;

/** The core config is written with renamed keys carried over, ids assigned and kept, tweaks checked. */
public class LoadConfigTest {

	static final String CORE = "thermalexpansion.ThermalExpansion";

	static List<String> ids(File file) throws Exception {

		List<String> ids = new ArrayList<String>();
		for (String line : Files.readAllLines(file.toPath())) {
			// Keeps trimmed lines holding ":block." or ":item.", so "I:block.core.ore=..." counts
			// as an id line.
			if (line.contains(":block.") || line.contains(":item.")) {
				ids.add(line.trim());
			}
		}
		return ids;
	}

	@Test
	public void configIsWrittenAndReadBack() throws Exception {

		File dir = Files.createTempDirectory("config").toFile();
		File file = new File(dir, "cofh/thermalexpansion.cfg");
		file.getParentFile().mkdirs();
		// Seeds an old "world.gen" category, a lava value and the colorblind flag. The checks
		// expect the category renamed to "world.feature" with its value kept, missing keys added
		// and the colorblind textures chosen.
		Files.write(file.toPath(), "world.gen {\n B:ore.copper=false\n}\ntweak {\n I:core.lava.mj=23999\n}\ngeneral {\n B:graphics.colorblind=true\n}\n".getBytes(StandardCharsets.UTF_8));

		Launcher.launch(Side.CLIENT, dir, CORE);

		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		assertFalse(text.contains("world.gen"));
		assertTrue(text.contains("world.feature {") && text.contains("B:ore.copper=false"));
		assertTrue(text.contains("B:update.notifications=true") && text.contains("I:ore.tin.maxY="));
		assertTrue(text.contains("I:block.core.ore=" + ConfigHandler.getBlockId("block.core.ore")));
		assertEquals(6, ids(file).size());
		assertEquals(23999, PropsCore.lavaMJ);
		assertEquals("/thermalexpansion/gfx/block_textures_cb.png", PropsCore.textureBlocks);
		assertEquals("/thermalexpansion/gfx/gui/common_cb.png", PropsCore.textureGuiCommon);

		// A second start, with an out-of-range lava value, keeps the ids and falls back with a log line.
		List<String> before = ids(file);
		// 24000 must be refused where 23999 was accepted.
		Files.write(file.toPath(), text.replace("core.lava.mj=23999", "core.lava.mj=24000").getBytes(StandardCharsets.UTF_8));
		String output = start(dir, CORE);
		assertTrue(output, output.contains("'core.lava.mj'config value is out of acceptable range"));
		assertTrue(output, output.contains("Loaded ThermalExpansion"));
		// The id lines must match in content and order.
		assertEquals(before, ids(file));
	}

	/** A module added to a config folder that another start wrote gets block ids that no other block holds. */
	@Test
	public void laterModuleGetsFreeIds() throws Exception {

		File dir = Files.createTempDirectory("config").toFile();
		File file = new File(dir, "cofh/thermalexpansion.cfg");
		start(dir, CORE, "thermalexpansion.ThermalExpansionFactory");
		List<String> before = ids(file);
		String output = start(dir, CORE, "thermalexpansion.ThermalExpansionFactory", "thermalexpansion.ThermalExpansionTransport");
		// Ids from the first start survive; the new modules only add.
		assertTrue(ids(file).containsAll(before));

		// Seven distinct ids in the file, and the game's block list, as the Launcher prints it, holds a block at each.
		Set<String> inFile = new HashSet<String>();
		for (String line : ids(file)) {
			if (line.startsWith("I:block.")) {
				inFile.add(line.substring(line.indexOf('=') + 1));
			}
		}
		Set<String> inGame = new HashSet<String>();
		// + 9 skips "Blocks: [" itself. The list ends at the first "]", and each entry keeps the
		// text after its first space.
		for (String block : output.substring(output.indexOf("Blocks: [") + 9, output.indexOf("]")).split(", ")) {
			inGame.add(block.substring(block.indexOf(' ') + 1));
		}
		assertEquals(7, inFile.size());
		// Equality means each file id is a block in the game and the game lists no other.
		assertEquals(inFile, inGame);
	}

	/** Runs the Launcher's main as a new process on the server side and returns what it printed. */
	static String start(File dir, String... mods) throws Exception {

		// The child uses the test's own Java and classpath, with "server" and the folder placed
		// before the mod names.
		List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"), "cpw.mods.fml.Launcher", "server", dir.getPath()));
		command.addAll(Arrays.asList(mods));
		// Merging stderr into stdout captures all log lines through one stream, which is read to
		// the end before waitFor.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = process.getInputStream().read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		String output = new String(out.toByteArray(), StandardCharsets.UTF_8);
		// A non-zero exit fails with the whole output as the message.
		assertEquals(output, 0, process.waitFor());
		return output;
	}
}
