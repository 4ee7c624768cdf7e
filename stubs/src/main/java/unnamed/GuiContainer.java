/* Stand-in for the game's container screen. The host's side of a screen is real: open sizes it
 * and runs initGui, typeKey hands a key to keyTyped, and click is a mouse event stream (the pointer
 * moves there, presses, releases) that handleMouseInput hands to mouseClicked and mouseMovedOrUp;
 * a press on a button calls actionPerformed. Drawing needs OpenGL, so the host runs no draw method. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class GuiContainer extends Gui {

	public Minecraft mc;
	public FontRenderer fontRenderer;
	public int width;
	public int height;
	public int xSize = 176;
	public int ySize = 166;
	protected int guiLeft;
	protected int guiTop;
	public List buttonList = new ArrayList();
	public Container inventorySlots;
	int eventX, eventY, eventButton;
	boolean eventDown;

	public GuiContainer(Container container) {

		inventorySlots = container;
	}

	public void initGui() {

		mc.thePlayer.openContainer = inventorySlots;
		guiLeft = (width - xSize) / 2;
		guiTop = (height - ySize) / 2;
	}

	public void updateScreen() {

	}

	protected void keyTyped(char keyChar, int keyID) {

		// The game also closes on the inventory key binding; only Escape (1) closes here.
		if (keyID == 1) {
			mc.thePlayer.closeScreen();
		}
	}

	protected void mouseClicked(int x, int y, int mouseButton) {

		// Only buttons here; the game's container screen also clicks slots.
		for (int i = 0; i < buttonList.size() && mouseButton == 0; i++) {
			GuiButton button = (GuiButton) buttonList.get(i);
			if (button.mousePressed(mc, x, y)) {
				actionPerformed(button);
			}
		}
	}

	protected void mouseMovedOrUp(int x, int y, int mouseButton) {

	}

	protected void actionPerformed(GuiButton button) {

	}

	public void handleMouseInput() {

		if (eventDown) {
			mouseClicked(eventX, eventY, eventButton);
		} else {
			mouseMovedOrUp(eventX, eventY, eventButton);
		}
	}

	protected abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);

	protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {

	}

	/* HOST */
	public void open(int width, int height) {

		mc = Minecraft.getMinecraft();
		fontRenderer = mc.fontRenderer;
		this.width = width;
		this.height = height;
		buttonList.clear();
		initGui();
	}

	public void typeKey(char keyChar, int keyID) {

		keyTyped(keyChar, keyID);
	}

	public void click(int x, int y, int mouseButton) {

		mouseEvent(x, y, -1, false);
		mouseEvent(x, y, mouseButton, true);
		mouseEvent(x, y, mouseButton, false);
	}

	void mouseEvent(int x, int y, int mouseButton, boolean down) {

		eventX = x;
		eventY = y;
		eventButton = mouseButton;
		eventDown = down;
		handleMouseInput();
	}
}
