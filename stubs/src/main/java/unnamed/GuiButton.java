/* Stand-in for the game's button: a press inside its box, while it is enabled and shown, presses it. */
package unnamed;

public class GuiButton extends Gui {

	public int id;
	public int xPosition;
	public int yPosition;
	public int width;
	public int height;
	public String displayString;
	public boolean enabled = true;
	public boolean drawButton = true;

	public GuiButton(int id, int x, int y, int width, int height, String text) {

		this.id = id;
		xPosition = x;
		yPosition = y;
		this.width = width;
		this.height = height;
		displayString = text;
	}

	public boolean mousePressed(Minecraft mc, int x, int y) {

		return enabled && drawButton && x >= xPosition && y >= yPosition && x < xPosition + width && y < yPosition + height;
	}

	public void drawButton(Minecraft mc, int mouseX, int mouseY) {

	}
}
