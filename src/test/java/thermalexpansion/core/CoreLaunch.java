/*
 * Test helpers. launch starts the named mods with a fresh temporary config folder, optionally
 * holding a core config first. versionFile points the version setting at a local file through a
 * system property, and scan tallies a block's generated placements by metadata.
 */
package thermalexpansion.core;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.yc;

/** Starts the core mod with a config file written first, and helps the tests read the worlds. */
class CoreLaunch {

	static void launch(Side side, String config, String... names) throws Exception {

		File dir = Files.createTempDirectory("config").toFile();
		if (config != null) {
			new File(dir, "cofh").mkdirs();
			Files.write(new File(dir, "cofh/thermalexpansion.cfg").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		Launcher.launch(side, dir, names);
	}

	/** Points the version setting at a local file holding the text. */
	static void versionFile(String text) throws Exception {

		File file = Files.createTempFile("version", ".txt").toFile();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		System.setProperty("thermalexpansion.versionUrl", file.toURI().toURL().toString());
	}

	/** Generates 3x3 chunks around the origin; per metadata of the block: count, lowest y, highest y. */
	static int[][] scan(yc world, int id) {

		int[][] found = new int[16][];
		for (int cx = -1; cx <= 1; cx++) {
			for (int cz = -1; cz <= 1; cz++) {
				world.generateChunk(cx, cz);
			}
		}
		for (int meta = 0; meta < 16; meta++) {
			// Each entry starts as count 0, lowest 256, highest -1, so an unfound metadata keeps
			// an impossible range. One find at y 12 gives 1, 12, 12.
			found[meta] = new int[] { 0, 256, -1 };
		}
		// Running -16 to 31 on x and z covers exactly the 48 blocks each way of the 3x3 chunks
		// generated.
		for (int x = -16; x < 32; x++) {
			for (int z = -16; z < 32; z++) {
				for (int y = 0; y < 256; y++) {
					if (world.getBlockId(x, y, z) == id) {
						int[] f = found[world.getBlockMetadata(x, y, z)];
						f[0]++;
						f[1] = Math.min(f[1], y);
						f[2] = Math.max(f[2], y);
					}
				}
			}
		}
		return found;
	}
}
