/*
 * Reads and toggles an IRedstoneControl through GuiTE's tab layout. The title and both controls
 * are drawn only once the tab is fully open, and the tooltip shows only while it is not.
 */
package thermalexpansion.core.gui;

import thermalexpansion.api.core.IRedstoneControl;
import thermalexpansion.core.utils.Utils;

import unnamed.GuiContainer;

/**
 * The tile's redstone settings: the left control switches redstone control off and on, the right
 * one the signal that lets the tile work.
 */
public class TabRedstone extends Tab {

	public static final String ICONS = "/thermalexpansion/gfx/gui/icons.png";

	IRedstoneControl myTile;

	public TabRedstone(GuiContainer gui, IRedstoneControl tile) {

		super(gui);
		myTile = tile;
		// From 22 by 22 this opens in 10 ticks: the width needs ten steps of 8, the last clamped
		// at 100, and the height needs five.
		maxHeight = 60;
		maxWidth = 100;
		overlayColor = 13382451;
	}

	@Override
	public void draw(int x, int y) {

		drawBackground(x, y);
		drawIcon(ICONS, 1, x + 2, y + 2);
		if (!isFullyOpened()) {
			return;
		}
		tabFontRenderer.drawStringWithShadow(Utils.localize("gui.redstoneControl"), x + 20, y + 6, 14797103);
		drawIcon(ICONS, myTile.getRedstoneDisable() ? 4 : 3, x + 24, y + 20);
		drawIcon(ICONS, myTile.getRedstoneState() ? 5 : 6, x + 60, y + 20);
		String mode = myTile.getRedstoneDisable() ? "gui.ignored" : myTile.getRedstoneState() ? "gui.high" : "gui.low";
		tabFontRenderer.drawString(Utils.localize(mode), x + 16, y + 42, 0);
	}

	@Override
	public String getTooltip() {

		return isFullyOpened() ? null : Utils.localize("gui.redstoneControl");
	}

	@Override
	public boolean handleMouseClicked(int x, int y, int mouseButton) {

		x -= currentShiftX;
		y -= currentShiftY;
		// The click is now tab-relative; only the band x 20 to 79, y 20 to 35 counts. A tab that
		// is not fully open returns false, so the click toggles it.
		if (!isFullyOpened() || x < 20 || x >= 80 || y < 20 || y >= 36) {
			return false;
		}
		// The left icon spans x 24 to 39 and the right one 60 to 75; a click between them still
		// returns true and leaves the tab open.
		if (x < 40) {
			myTile.toggleRedstoneDisable();
		} else if (x >= 60) {
			myTile.toggleRedstoneState();
		}
		return true;
	}
}
