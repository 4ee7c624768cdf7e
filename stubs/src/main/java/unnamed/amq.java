/* Stand-in for the game's block, obfuscated name: cm id, the static blocks with the game's ids. */
package unnamed;

import java.util.ArrayList;

import net.minecraft.block.Block;

public class amq {

	public static final amq[] blocksList = new amq[4096];

	public static final amq w, z, H, I, J, K, L, M, P, Q, T, ae, as, az, aQ, aW, aX, aY, be, bf, bg, bp, bD, bU;

	static {
		w = new Block(1);
		z = new Block(4);
		H = Block.sand = new Block(12);
		I = new Block(13);
		J = new Block(14);
		K = new Block(15);
		L = new Block(16);
		M = new Block(17);
		P = Block.glass = new Block(20);
		Q = new Block(21);
		T = new Block(24);
		ae = new Block(35);
		as = new Block(49);
		az = new Block(56);
		aQ = new Block(73);
		aW = new Block(79);
		aX = Block.blockSnow = new Block(80);
		aY = new Block(81);
		be = Block.netherrack = new Block(87);
		bf = new Block(88);
		bg = new Block(89);
		bp = new Block(98);
		bD = Block.netherBrick = new Block(112);
		bU = new Block(129);
		Block.planks = new Block(5);
		Block.bedrock = new Block(7);
		Block.waterStill = new Block(9);
		Block.lavaStill = new Block(11);
		Block.pistonBase = new Block(33);
		Block.brick = new Block(45);
		Block.lever = new Block(69);
		Block.torchRedstoneActive = new Block(76);
		Block.chest = new Block(54) {

			@Override
			public boolean hasTileEntity(int metadata) {

				return true;
			}

			@Override
			public any createTileEntity(yc world, int metadata) {

				return new TileEntityChest();
			}
		};
	}

	public final int cm;
	public final agi material;

	public amq(int id, agi material) {

		cm = id;
		this.material = material;
		// Unlike the game, which throws when a block id is already occupied, this stub silently
		// overwrites the earlier block.
		blocksList[id] = this;
	}

	public boolean hasTileEntity(int metadata) {

		return false;
	}

	public any createTileEntity(yc world, int metadata) {

		return null;
	}

	public boolean onBlockActivated(yc world, int x, int y, int z, qx player, int side) {

		return false;
	}

	public void onNeighborBlockChange(yc world, int x, int y, int z, int neighborId) {

	}

	public int getLightValue(yc world, int x, int y, int z) {

		// This stub always gives 0, unlike the game, which returns the block's own light level.
		return 0;
	}

	public ArrayList<ur> getBlockDropped(yc world, int x, int y, int z, int metadata) {

		ArrayList<ur> drops = new ArrayList<ur>();
		drops.add(new ur(cm, 1, metadata));
		return drops;
	}
}
