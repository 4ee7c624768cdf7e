/*
 * Checks typed characters against allowedChars before GuiTextField handles them.
 */
package thermalexpansion.core.gui;

import unnamed.FontRenderer;
import unnamed.GuiTextField;

/**
 * A text field that takes only the printable characters in its allowed set; keys such as backspace
 * still work.
 */
public class GuiLimitedTextField extends GuiTextField {

	final String allowedChars;

	public GuiLimitedTextField(FontRenderer fontRenderer, int x, int y, int width, int height, String allowedChars) {

		super(fontRenderer, x, y, width, height);
		this.allowedChars = allowedChars;
	}

	@Override
	public boolean textboxKeyTyped(char keyChar, int keyID) {

		// Only characters from space upward are checked, so with allowedChars "0123456789" typing
		// 'a' returns false and leaves the field unchanged, while '7' reaches the field.
		if (keyChar >= ' ' && allowedChars.indexOf(keyChar) < 0) {
			return false;
		}
		return super.textboxKeyTyped(keyChar, keyID);
	}
}
