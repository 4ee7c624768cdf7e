package thermalexpansion.factory.tileentity;

/**
 * Melts the item in slot 0 into its liquid. Its work comes with the liquid machines; until then it
 * makes nothing.
 */
public class TileCrucible extends TileMachineRoot {

	public TileCrucible() {

		super(1, 1, 4000);
	}

	@Override
	protected int getProcessEnergy() {

		return 0;
	}

	@Override
	protected void processItem() {

	}
}
