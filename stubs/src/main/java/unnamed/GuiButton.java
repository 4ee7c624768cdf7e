/* Stand-in for the game's button: a press inside its box presses it. */
package unnamed;

public class GuiButton extends Gui {

	public int id;
	public int xPosition;
	public int yPosition;
	public int width;
	public int height;

	public GuiButton(int id, int x, int y, int width, int height, String text) {

		this.id = id;
		xPosition = x;
		yPosition = y;
		this.width = width;
		this.height = height;
	}

	public boolean mousePressed(Minecraft mc, int x, int y) {

		// The game also needs the button enabled and visible.
		return x >= xPosition && y >= yPosition && x < xPosition + width && y < yPosition + height;
	}
}
