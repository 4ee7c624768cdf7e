package thermalexpansion.factory.tileentity;

/**
 * Fills or empties the container in slot 0 into slot 1. Its work comes with the liquid machines;
 * until then it makes nothing.
 */
public class TileTransposer extends TileMachineRoot {

	public TileTransposer() {

		super(2, 1, 4000);
	}

	@Override
	protected int getProcessEnergy() {

		return 0;
	}

	@Override
	protected void processItem() {

	}
}
