/* Stand-in for the game's container slot: where the screen shows it. */
package unnamed;

public class Slot {

	public int xDisplayPosition;
	public int yDisplayPosition;
}
