/* Stand-in for the game's tile entity, readable name: the top of the chain TileEntity <- any. */
package unnamed;

public class TileEntity {
}
