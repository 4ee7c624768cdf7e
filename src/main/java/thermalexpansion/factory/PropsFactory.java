/*
 * Holds the factory's machine list; reordering or inserting constants changes the metadata of
 * every saved machine.
 */
package thermalexpansion.factory;

public class PropsFactory {

	/**
	 * A machine's block metadata is its ordinal, and BlockMachine.enable is indexed by it.
	 */
	public static enum Machines {

		FURNACE, PULVERIZER, SAWMILL, SMELTER, CRUCIBLE, TRANSPOSER, ICE_GEN, ROCK_GEN, WATER_GEN;
	}
}
