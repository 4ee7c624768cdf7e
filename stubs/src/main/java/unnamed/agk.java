/* Stand-in for the game's map colour. */
package unnamed;

public class agk {

	public static final agk e = new agk();
	public static final agk o = new agk();
	public static final agk m = new agk();
}
