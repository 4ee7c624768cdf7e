/* Stand-in for the game's block material. */
package unnamed;

public class agi {

	public static final agi rock = new agi(agk.m);

	public final agk color;

	public agi(agk color) {

		this.color = color;
	}
}
