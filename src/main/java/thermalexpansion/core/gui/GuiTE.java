/*
 * Draw and click both lay the tabs out through getTabAt, which stacks them from y 4 in list order
 * at the screen's right edge and stores each position on the tab. updateScreen advances every
 * tab's size each tick. A click closes every other open tab before toggling, so at most one stays
 * open. Foreground drawing adds slot frames, then the tabs at the positions just set, then the
 * tooltip of the tab under the pointer.
 */
package thermalexpansion.core.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.ForgeHooksClient;

import thermalexpansion.core.PropsCore;

import unnamed.Container;
import unnamed.GuiContainer;
import unnamed.Slot;

/**
 * A screen with tabs stacked down its right edge. mouseX and mouseY follow the pointer relative to
 * the screen's corner, and a click on a tab that the tab does not take opens or closes it.
 */
public abstract class GuiTE extends GuiContainer {

	public static boolean drawBorders = true;

	/**
	 * Updated only on mouse move or release, relative to the screen's corner; drawing and tooltips
	 * use these rather than the draw parameters, and both stay 0 until the pointer first moves.
	 */
	protected int mouseX;
	protected int mouseY;
	protected List<Tab> tabs = new ArrayList<Tab>();

	public GuiTE(Container container) {

		super(container);
	}

	public void addTab(Tab tab) {

		tabs.add(tab);
	}

	public int getCenteredOffset(String text) {

		// For example xSize 176 and a text 50 pixels wide give 63.
		return (xSize - fontRenderer.getStringWidth(text)) / 2;
	}

	/** Lays the tabs out from their current sizes and returns the one at x, y, or null. */
	protected Tab getTabAt(int x, int y) {

		Tab found = null;
		int shiftY = 4;
		for (Tab tab : tabs) {
			tab.currentShiftX = xSize;
			tab.currentShiftY = shiftY;
			// For example heights 22 then 60 put the first tab at y 4 to 25 and the second at 26
			// to 85.
			if (x >= xSize && x < xSize + tab.currentWidth && y >= shiftY && y < shiftY + tab.currentHeight) {
				found = tab;
			}
			shiftY += tab.currentHeight;
		}
		return found;
	}

	@Override
	public void updateScreen() {

		super.updateScreen();
		for (Tab tab : tabs) {
			tab.update();
		}
	}

	@Override
	protected void mouseClicked(int clickX, int clickY, int mouseButton) {

		super.mouseClicked(clickX, clickY, mouseButton);
		Tab tab = getTabAt(clickX - guiLeft, clickY - guiTop);
		// Clicks are passed relative to the screen's corner; a tab that returns true keeps its
		// open state.
		if (tab != null && !tab.handleMouseClicked(clickX - guiLeft, clickY - guiTop, mouseButton)) {
			for (Tab other : tabs) {
				if (other != tab && other.open) {
					other.toggleOpen();
				}
			}
			tab.toggleOpen();
		}
	}

	@Override
	protected void mouseMovedOrUp(int x, int y, int mouseButton) {

		super.mouseMovedOrUp(x, y, mouseButton);
		mouseX = x - guiLeft;
		mouseY = y - guiTop;
	}

	@Override
	protected void drawGuiContainerForegroundLayer(int x, int y) {

		if (drawBorders) {
			ForgeHooksClient.bindTexture(PropsCore.textureGuiCommon, 0);
			for (Object slot : inventorySlots.inventorySlots) {
				// An 18 by 18 frame, drawn one pixel up and to the left, wraps each slot by one
				// pixel on every side.
				drawTexturedModalRect(((Slot) slot).xDisplayPosition - 1, ((Slot) slot).yDisplayPosition - 1, 0, 0, 18, 18);
			}
		}
		// Called only for its side effect: it places the tabs from their current sizes before they
		// are drawn.
		getTabAt(mouseX, mouseY);
		for (Tab tab : tabs) {
			tab.draw(tab.currentShiftX, tab.currentShiftY);
		}
		drawTooltips();
	}

	/** Shows the tooltip of the tab under the pointer. */
	protected void drawTooltips() {

		Tab tab = getTabAt(mouseX, mouseY);
		if (tab != null && tab.getTooltip() != null) {
			fontRenderer.drawStringWithShadow(tab.getTooltip(), mouseX + 12, mouseY - 12, 16777215);
		}
	}
}
