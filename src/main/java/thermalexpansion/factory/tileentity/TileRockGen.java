package thermalexpansion.factory.tileentity;

/**
 * Makes cobblestone, stone or obsidian (index 0, 1, 2) in slot 0 from lava and water. Its work
 * comes with the liquid machines; until then it makes nothing.
 */
public class TileRockGen extends TileMachineRoot {

	public static int maxLiquid = 4000;
	public static int[] processLava = { 100, 100, 1000 };
	public static int[] processWater = { 100, 100, 100 };

	public TileRockGen() {

		super(1, 0, 4000);
	}

	@Override
	protected int getProcessEnergy() {

		return 0;
	}

	@Override
	protected void processItem() {

	}
}
