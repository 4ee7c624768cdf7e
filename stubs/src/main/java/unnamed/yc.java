/* Stand-in for the game's world: blocks and metadata in chunk arrays, tile entities in a map and
 * ticked by tick(), redstone power from a neighbouring lever that is on or a redstone torch, a
 * dimension id and a client/server flag. A new chunk is stone over bedrock up to sea level, then
 * handed to the registered world generators. */
package unnamed;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;

public class yc {

	/** Offsets of the six sides, in the game's order: down, up, north, south, west, east. */
	public static final int[][] SIDE_OFFSETS = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };

	public final boolean isRemote;
	public final int dimension;
	public final long seed;
	public final Random rand = new Random();

	final Map<Long, int[]> chunks = new HashMap<Long, int[]>();
	final Set<Long> generated = new HashSet<Long>();
	final Map<List<Integer>, any> tiles = new LinkedHashMap<List<Integer>, any>();

	public yc(boolean isRemote, int dimension, long seed) {

		this.isRemote = isRemote;
		this.dimension = dimension;
		this.seed = seed;
	}

	static long chunkKey(int chunkX, int chunkZ) {

		return ((long) chunkX << 32) ^ (chunkZ & 0xffffffffL);
	}

	int[] chunk(int x, int z, boolean create) {

		long key = chunkKey(x >> 4, z >> 4);
		int[] data = chunks.get(key);
		if (data == null && create) {
			data = new int[16 * 16 * 256];
			chunks.put(key, data);
		}
		return data;
	}

	static int index(int x, int y, int z) {

		return ((x & 15) << 12) | ((z & 15) << 8) | y;
	}

	int raw(int x, int y, int z) {

		if (y < 0 || y >= 256) {
			return 0;
		}
		int[] data = chunk(x, z, false);
		// A chunk that was never made reads as air here and is not generated, unlike the game,
		// which loads or generates the chunk on read.
		return data == null ? 0 : data[index(x, y, z)];
	}

	public int getBlockId(int x, int y, int z) {

		return raw(x, y, z) & 4095;
	}

	public int getBlockMetadata(int x, int y, int z) {

		return raw(x, y, z) >> 12;
	}

	/** Sets a block without tile entities or notices, as chunk generation does. */
	public void setBlockRaw(int x, int y, int z, int id, int metadata) {

		if (y >= 0 && y < 256) {
			chunk(x, z, true)[index(x, y, z)] = id | metadata << 12;
		}
	}

	public boolean setBlockAndMetadataWithNotify(int x, int y, int z, int id, int metadata) {

		// Only y is bounded here, while the game also returns false for x or z beyond its world
		// border.
		if (y < 0 || y >= 256) {
			return false;
		}
		any old = tiles.remove(Arrays.asList(x, y, z));
		if (old != null) {
			old.invalidate();
		}
		setBlockRaw(x, y, z, id, metadata);
		amq block = amq.blocksList[id];
		if (block != null && block.hasTileEntity(metadata)) {
			any tile = block.createTileEntity(this, metadata);
			if (tile != null) {
				setBlockTileEntity(x, y, z, tile);
			}
		}
		for (int[] offset : SIDE_OFFSETS) {
			amq neighbor = amq.blocksList[getBlockId(x + offset[0], y + offset[1], z + offset[2])];
			if (neighbor != null) {
				neighbor.onNeighborBlockChange(this, x + offset[0], y + offset[1], z + offset[2], id);
			}
		}
		return true;
	}

	public void setBlockTileEntity(int x, int y, int z, any tile) {

		tile.k = this;
		tile.l = x;
		tile.m = y;
		tile.n = z;
		tiles.put(Arrays.asList(x, y, z), tile);
	}

	public any q(int x, int y, int z) {

		// A missing tile gives null here, while the game's chunk creates one when the block there
		// has a tile entity.
		return tiles.get(Arrays.asList(x, y, z));
	}

	/** Powered when a neighbour is a redstone torch or a lever that is on. */
	public boolean B(int x, int y, int z) {

		for (int[] offset : SIDE_OFFSETS) {
			int id = getBlockId(x + offset[0], y + offset[1], z + offset[2]);
			if (id == Block.torchRedstoneActive.cm || id == Block.lever.cm && (getBlockMetadata(x + offset[0], y + offset[1], z + offset[2]) & 8) != 0) {
				return true;
			}
		}
		return false;
	}

	/** Marks a block for a client redraw; this host draws nothing. */
	public void i(int x, int y, int z) {

	}

	/** Updates the light around a block; this host keeps no light map. */
	public void z(int x, int y, int z) {

	}

	/** Breaks a block as a player would and returns what it drops. */
	public List<ur> destroyBlock(int x, int y, int z) {

		amq block = amq.blocksList[getBlockId(x, y, z)];
		List<ur> drops = block == null ? new ArrayList<ur>() : block.getBlockDropped(this, x, y, z, getBlockMetadata(x, y, z));
		setBlockAndMetadataWithNotify(x, y, z, 0, 0);
		return drops;
	}

	public void tick() {

		for (any tile : new ArrayList<any>(tiles.values())) {
			if (!tile.isInvalid()) {
				tile.updateEntity();
			}
		}
	}

	/** Makes the chunk if it is new: bedrock at y 0, stone up to y 63, then the world generators. */
	public void generateChunk(int chunkX, int chunkZ) {

		if (!generated.add(chunkKey(chunkX, chunkZ))) {
			return;
		}
		for (int x = chunkX * 16; x < chunkX * 16 + 16; x++) {
			for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++) {
				setBlockRaw(x, 0, z, Block.bedrock.cm, 0);
				for (int y = 1; y < 64; y++) {
					setBlockRaw(x, y, z, amq.w.cm, 0);
				}
			}
		}
		GameRegistry.generateWorld(chunkX, chunkZ, this);
	}
}
