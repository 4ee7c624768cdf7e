package thermalexpansion.factory.tileentity;

/**
 * Makes rate mB of water a second. Its work comes with the liquid machines; until then it makes
 * nothing.
 */
public class TileWaterGen extends TileMachineRoot {

	public static int rate = 160;

	public TileWaterGen() {

		super(0, 0, 4000);
	}

	@Override
	protected int getProcessEnergy() {

		return 0;
	}

	@Override
	protected void processItem() {

	}
}
