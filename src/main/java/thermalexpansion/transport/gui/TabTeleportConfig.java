/*
 * Side tab on the teleport screen that, when fully open, shows the tile's isOutput and isPublic
 * flags as two icons and as localized text lines. While closed or opening it draws only its
 * background and icon and offers a configuration tooltip. Clicks are claimed only when fully open
 * and inside the icon region, and the tab reads the flags without changing them.
 */
package thermalexpansion.transport.gui;

import org.lwjgl.opengl.GL11;

import thermalexpansion.core.gui.Tab;
import thermalexpansion.core.utils.Utils;
import thermalexpansion.transport.tileentity.TileTeleportRoot;

import unnamed.GuiContainer;

public class TabTeleportConfig extends Tab {

	TileTeleportRoot myTile;

	int headerColor = 14797103;
	int subheaderColor = 11186104;
	int textColor = 0;

	public TabTeleportConfig(GuiContainer gui, TileTeleportRoot tile) {

		super(gui);
		myTile = tile;
		maxHeight = 92;
		maxWidth = 100;
		overlayColor = 564812;
	}

	@Override
	public void draw(int x, int y) {

		drawBackground(x, y);
		drawIcon("/thermalexpansion/gfx/gui/icons.png", 0, x + 2, y + 2);
		if (!isFullyOpened()) {
			return;
		}

		/* * * * Draw foreground * * * */

		tabFontRenderer.drawStringWithShadow(Utils.localize("gui.configuration"), x + 20, y + 6, headerColor);
		tabFontRenderer.drawString("", x, y, 16777215);

		if (myTile.isOutput) {
			drawIcon("/thermalexpansion/gfx/gui/icons.png", 3, x + 24, y + 20);
		} else {
			drawIcon("/thermalexpansion/gfx/gui/icons.png", 4, x + 24, y + 20);
		}

		if (myTile.isPublic) {
			drawIcon("/thermalexpansion/gfx/gui/icons.png", 3, x + 60, y + 20);
		} else {
			drawIcon("/thermalexpansion/gfx/gui/icons.png", 4, x + 60, y + 20);
		}

		tabFontRenderer.drawStringWithShadow(Utils.localize("gui.accessControl") + ":", x + 8, y + 42, subheaderColor);

		if (myTile.isPublic) {
			tabFontRenderer.drawString(Utils.localize("gui.public"), x + 16, y + 54, textColor);
		} else {
			tabFontRenderer.drawString(Utils.localize("gui.private"), x + 16, y + 54, textColor);
		}

		tabFontRenderer.drawStringWithShadow(Utils.localize("gui.canReceive") + ":", x + 8, y + 66, subheaderColor);

		if (myTile.isOutput) {
			tabFontRenderer.drawString(Utils.localize("gui.yes"), x + 16, y + 78, textColor);
		} else {
			tabFontRenderer.drawString(Utils.localize("gui.no"), x + 16, y + 78, textColor);
		}
	}

	@Override
	protected void drawBackground(int x, int y) {

		super.drawBackground(x, y);

		if (isFullyOpened()) {
			// Splits overlayColor into red, green and blue bytes, scaled to 0..1 and dimmed to
			// 60%; for 564812 (0x089E4C) that gives about 0.019, 0.372 and 0.179.
			float colorR = (overlayColor >> 16 & 255) / 255.0F * 0.6F;
			float colorG = (overlayColor >> 8 & 255) / 255.0F * 0.6F;
			float colorB = (overlayColor & 255) / 255.0F * 0.6F;
			GL11.glColor4f(colorR, colorG, colorB, 1.0F);
			myGui.drawTexturedModalRect(x + 18, y + 16, 16, 20, 64, 24);
		}
	}

	@Override
	public String getTooltip() {

		if (!isFullyOpened()) {
			return Utils.localize("gui.configuration");
		}
		// Once fully open the header text is shown, so no tooltip is returned.
		return null;
	}

	@Override
	public boolean handleMouseClicked(int x, int y, int mouseButton) {

		if (!isFullyOpened()) {
			return false;
		}

		// Converts to tab-relative coordinates, then claims clicks in x 16..80 and y 20..84
		// inclusive, an area that covers both status icons at offsets 24 and 60, row 20; a claimed
		// click changes no state.
		x -= currentShiftX;
		y -= currentShiftY;

		if (x < 16 || x > 80 || y < 20 || y > 84) {
			return false;
		} else {
			return true;
		}
	}

}
