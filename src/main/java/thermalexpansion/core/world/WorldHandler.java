/*
 * Every generate call walks the one static list of clusters. For each cluster it draws numClusters
 * starting points inside the chunk, then takes a random walk of clusterSize steps, writing a
 * weighted pick from the cluster's entries wherever the block id equals amq.w.cm. The Random
 * passed in drives every choice, so the same sequence gives the same veins. Clusters flagged by
 * setOverWorldOnly are skipped unless the world's dimension is 0.
 */
package thermalexpansion.core.world;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.amq;
import unnamed.ur;
import unnamed.yc;

/**
 * Places each added cluster numClusters times in every new chunk, as veins that replace stone only.
 */
public class WorldHandler implements IWorldGenerator {

	public static WorldHandler instance = new WorldHandler();
	public static boolean augmentVanillaGen;

	/**
	 * Static and shared by every instance, and read at each call, so a cluster added later reaches
	 * only chunks generated afterwards.
	 */
	static List<ResourceCluster> clusters = new ArrayList<ResourceCluster>();

	public static void addResourceCluster(ResourceCluster cluster) {

		clusters.add(cluster);
	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, yc world) {

		for (ResourceCluster cluster : clusters) {
			if (cluster.overWorldOnly && world.dimension != 0) {
				continue;
			}
			for (int i = 0; i < cluster.numClusters; i++) {
				int x = chunkX * 16 + random.nextInt(16);
				// Math.max keeps the bound of nextInt at least 1 when maxY is not above minY; the
				// start is then minY. With minY 0 and maxY 40, y falls in 0 to 39.
				int y = cluster.minY + random.nextInt(Math.max(1, cluster.maxY - cluster.minY));
				int z = chunkZ * 16 + random.nextInt(16);

				for (int j = 0; j < cluster.clusterSize; j++) {
					if (world.getBlockId(x, y, z) == amq.w.cm) {
						ur ore = cluster.pick(random);
						world.setBlockRaw(x, y, z, ore.c, ore.j());
					}
					// Each step moves by -1, 0 or +1 on every axis, so a vein can reach up to
					// clusterSize - 1 blocks past the chunk's edge.
					x += random.nextInt(3) - 1;
					// y is clamped to minY through maxY - 1, the same range the start is drawn
					// from when maxY is above minY.
					y = Math.max(cluster.minY, Math.min(cluster.maxY - 1, y + random.nextInt(3) - 1));
					z += random.nextInt(3) - 1;
				}
			}
		}
	}

	public static class ResourceEntry {

		final ur stack;
		final int weight;

		public ResourceEntry(ur stack, int weight) {

			this.stack = stack;
			this.weight = weight;
		}
	}

	public static class ResourceCluster {

		final List<ResourceEntry> list;
		final int minY;
		final int maxY;
		final int numClusters;
		final int clusterSize;
		/**
		 * False unless setOverWorldOnly is called, so by default a cluster generates in every
		 * dimension.
		 */
		boolean overWorldOnly;

		public ResourceCluster(List<ResourceEntry> list, int minY, int maxY, int numClusters, int clusterSize) {

			this.list = list;
			this.minY = minY;
			this.maxY = maxY;
			this.numClusters = numClusters;
			this.clusterSize = clusterSize;
		}

		public void setOverWorldOnly() {

			overWorldOnly = true;
		}

		/**
		 * This is a weighted draw. With weights 3 and 1 the total is 4, so a roll of 0 to 2
		 * returns the first stack and a roll of 3 returns the second. An empty list, or weights
		 * that sum to 0, give nextInt a bound of 0, and nextInt throws on that.
		 */
		ur pick(Random random) {

			int total = 0;
			for (ResourceEntry entry : list) {
				total += entry.weight;
			}
			int roll = random.nextInt(total);
			for (ResourceEntry entry : list) {
				roll -= entry.weight;
				if (roll < 0) {
					return entry.stack;
				}
			}
			return null;
		}
	}
}
