/*
 * GuiTE calls update each screen tick, sets currentShiftX and currentShiftY when it lays the tabs
 * out, then calls draw with them. Subclasses raise maxWidth and maxHeight and draw their content
 * with drawBackground and drawIcon. toggleOpen only flips open; update then moves the size eight
 * pixels a tick towards the open or the closed bounds.
 */
package thermalexpansion.core.gui;

import net.minecraftforge.client.ForgeHooksClient;

import org.lwjgl.opengl.GL11;

import unnamed.FontRenderer;
import unnamed.GuiContainer;
import unnamed.Minecraft;

/**
 * A tab beside a screen: a click opens it, and each screen tick it grows towards its open size or
 * shrinks back. Its controls answer only once it is fully open.
 */
public abstract class Tab {

	public static final String TEXTURE = "/thermalexpansion/gfx/gui/tab.png";

	protected GuiContainer myGui;
	protected FontRenderer tabFontRenderer = Minecraft.getMinecraft().fontRenderer;
	protected boolean open;
	protected int minWidth = 22;
	protected int minHeight = 22;
	protected int maxWidth = 124;
	protected int maxHeight = 22;
	protected int currentWidth = minWidth;
	protected int currentHeight = minHeight;
	protected int overlayColor = 16777215;
	public int currentShiftX;
	public int currentShiftY;

	public Tab(GuiContainer gui) {

		myGui = gui;
	}

	public abstract void draw(int x, int y);

	protected void drawBackground(int x, int y) {

		// Splits overlayColor into red, green and blue bytes to tint the background; the reset
		// below keeps later drawing untinted.
		GL11.glColor4f((overlayColor >> 16 & 255) / 255.0F, (overlayColor >> 8 & 255) / 255.0F, (overlayColor & 255) / 255.0F, 1.0F);
		ForgeHooksClient.bindTexture(TEXTURE, 0);
		// Both strips take the sheet's right-hand columns from 256 - currentWidth, and the body
		// stops 4 pixels short so the 4-pixel edge from row 252 closes the tab at any height.
		myGui.drawTexturedModalRect(x, y, 256 - currentWidth, 0, currentWidth, currentHeight - 4);
		myGui.drawTexturedModalRect(x, y + currentHeight - 4, 256 - currentWidth, 252, currentWidth, 4);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	/** Draws icon number index of a sheet of 16 by 16 icons. */
	protected void drawIcon(String texture, int index, int x, int y) {

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		ForgeHooksClient.bindTexture(texture, 0);
		// For example index 19 reads column 3, row 1, the square at 48, 16.
		myGui.drawTexturedModalRect(x, y, index % 16 * 16, index / 16 * 16, 16, 16);
	}

	public void update() {

		int step = open ? 8 : -8;
		// With the defaults only the width moves: 22 reaches 124 in 13 ticks, the last step
		// clamped from 126.
		currentWidth = Math.max(minWidth, Math.min(maxWidth, currentWidth + step));
		currentHeight = Math.max(minHeight, Math.min(maxHeight, currentHeight + step));
	}

	public boolean isFullyOpened() {

		// Closing clears open at once, so controls stop answering while the tab is still
		// shrinking.
		return open && currentWidth == maxWidth && currentHeight == maxHeight;
	}

	public void toggleOpen() {

		open = !open;
	}

	public String getTooltip() {

		return null;
	}

	/** Takes a click at x, y relative to the screen's corner; false lets the screen open or close the tab. */
	public boolean handleMouseClicked(int x, int y, int mouseButton) {

		return false;
	}
}
