/*
 * Shared constants and tunable values of the transport module, read by its blocks, items and
 * teleporters.
 */
package thermalexpansion.transport;

public class PropsTransport {

	public static enum Conduits {
		ENERGY, LIQUID
	}

	public static enum Teleporters {
		ENERGY, LIQUID, ITEM
	}

	/* Block metadata, the Conduits ordinals */
	public static final int CONDUIT_ENERGY = 0;
	public static final int CONDUIT_LIQUID = 1;

	/* Teleport tweaks: the percent of energy lost, and the most moved in a tick */
	public static int teleportEnergyLoss = 5;
	/**
	 * Also the buffer cap of each energy teleporter's provider.
	 */
	public static int teleportMaxEnergy = 100;

	/* Teleporter names by Teleporters ordinal */
	public static final String[] nameTeleport = { "energy", "liquid", "item" };

	public static final String pathGuiTeleport = "/thermalexpansion/gfx/gui/teleport/";
}
