/*
 * Forwards id, position, size and text unchanged to GuiButton's constructor and overrides nothing.
 */
package thermalexpansion.core.gui;

import unnamed.GuiButton;

/**
 * A button of any size; the game's own button keeps to 20 pixels high when drawn.
 */
public class GuiFixedButton extends GuiButton {

	public GuiFixedButton(int id, int x, int y, int width, int height, String text) {

		super(id, x, y, width, height, text);
	}
}
