/*
 * Contract for reading, rotating or setting a block's facing side.
 */
package thermalexpansion.api.core;

public interface IReconfigurableFacing {

	public int getFacing();
	
    public boolean rotateBlock();

    public boolean setFacing(int side);
}
