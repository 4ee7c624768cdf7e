/* Stand-in for FML's world generator interface: called once for each new chunk. */
package cpw.mods.fml.common;

import java.util.Random;

import unnamed.yc;

public interface IWorldGenerator {

	/**
	 * FML's version also takes two IChunkProvider arguments.
	 */
	void generate(Random random, int chunkX, int chunkZ, yc world);
}
