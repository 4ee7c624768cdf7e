/* Stand-in for the game's creative tab. */
package unnamed;

public class tj {

	public final String label;

	public tj(String label) {

		this.label = label;
	}
}
