/*
 * TabRedstone reads the two getters for its icons and mode label and calls the two toggles on
 * clicks, ignoring the booleans they return.
 */
package thermalexpansion.api.core;

/**
 * Redstone settings of a tile: whether redstone is ignored, and the signal state it needs to work.
 */
public interface IRedstoneControl {

	public boolean getRedstoneDisable();

	public boolean getRedstoneState();

	public boolean redstoneControl();

	public boolean redstoneControlOrDisable();

	public boolean toggleRedstoneDisable();

	public boolean toggleRedstoneState();

	public boolean setRedstoneInfo(boolean disable, boolean state);
}
