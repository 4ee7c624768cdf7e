/* Stand-in for the game's text field: while focused it takes the printable characters typed and
 * backspace (key 14), at the end of its text and up to its length; this host draws nothing. */
package unnamed;

public class GuiTextField extends Gui {

	final int width;
	String text = "";
	int maxStringLength = 32;
	boolean isFocused;

	public GuiTextField(FontRenderer fontRenderer, int x, int y, int width, int height) {

		this.width = width;
	}

	public boolean textboxKeyTyped(char keyChar, int keyID) {

		if (!isFocused) {
			return false;
		}
		// The game also handles Delete, arrows, Home, End and Ctrl shortcuts; here they reach the
		// character check.
		if (keyID == 14) {
			setText(text.isEmpty() ? text : text.substring(0, text.length() - 1));
			return true;
		}
		if (keyChar < ' ' || keyChar == 127 || keyChar == 167) {
			return false;
		}
		setText(text + keyChar);
		return true;
	}

	public void setText(String text) {

		this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
	}

	public String getText() {

		return text;
	}

	public void setMaxStringLength(int length) {

		maxStringLength = length;
		setText(text);
	}

	public void setFocused(boolean focused) {

		isFocused = focused;
	}

	public boolean isFocused() {

		return isFocused;
	}

	public int getWidth() {

		return width;
	}

	public void updateCursorCounter() {

	}

	public void drawTextBox() {

	}
}
