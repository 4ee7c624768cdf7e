/*
 * Contract for stepping a per-side setting up or down, plus a count.
 */
package thermalexpansion.api.core;

public interface IReconfigurableSides {

    public boolean incrSide(int side);

    public boolean decrSide(int side);

    public int getNumSides();
}
