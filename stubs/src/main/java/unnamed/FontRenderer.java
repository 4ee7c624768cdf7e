/* Stand-in for the game's font renderer: text is 6 pixels a character, as most of the game's
 * characters are; this host draws nothing. */
package unnamed;

public class FontRenderer {

	public int drawString(String text, int x, int y, int color) {

		return x + getStringWidth(text);
	}

	public int drawStringWithShadow(String text, int x, int y, int color) {

		return drawString(text, x, y, color);
	}

	public int getStringWidth(String text) {

		return text.length() * 6;
	}
}
