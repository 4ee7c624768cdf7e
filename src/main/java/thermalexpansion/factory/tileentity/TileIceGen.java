package thermalexpansion.factory.tileentity;

/**
 * Freezes water into ice in slot 0. Its work comes with the liquid machines; until then it makes
 * nothing.
 */
public class TileIceGen extends TileMachineRoot {

	public TileIceGen() {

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
