/* Stand-in for the game's Gui, the base of screens and their widgets; this host draws nothing. */
package unnamed;

public class Gui {

	public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {

	}
}
