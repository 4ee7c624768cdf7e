/* Stand-in for FML's tick types. */
package cpw.mods.fml.common;

public enum TickType {

	/**
	 * Only two of FML's many tick types.
	 */
	CLIENT, SERVER
}
