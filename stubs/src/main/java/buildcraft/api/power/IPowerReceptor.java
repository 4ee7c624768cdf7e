/* Stand-in for BuildCraft's IPowerReceptor: a tile that takes MJ through its power provider. */
package buildcraft.api.power;

/**
 * Lacks BuildCraft's setPowerProvider.
 */
public interface IPowerReceptor {

	IPowerProvider getPowerProvider();

	void doWork();
}
