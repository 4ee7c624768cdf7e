package thermalexpansion.factory.tileentity;

import thermalexpansion.core.tileentity.TileTERoot;

/**
 * Holds one liquid. Its tank comes with the liquid machines; until then it holds nothing.
 */
public class TilePortableTank extends TileTERoot {

}
