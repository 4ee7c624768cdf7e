/*
 * Client screen for a teleport tile that lets the player pick a frequency by number or by name and
 * apply it to the tile. Two text fields and a scrolling list of known names are kept in step
 * through TeleportRegistry's client maps: clientTeleportNames maps frequency strings to names and
 * clientTeleportNamesReversed maps names back. tempFreq holds the working frequency between
 * events, is seeded from the tile and refreshed by updateNames, and reaches the tile through
 * setTileInfo from the Set and Save buttons or a list click. initGui builds the widgets, so it
 * must run before any draw or input handler uses them.
 */
package thermalexpansion.transport.gui;

import java.util.LinkedList;
import java.util.List;

import net.minecraftforge.client.ForgeHooksClient;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import thermalexpansion.core.gui.GuiFixedButton;
import thermalexpansion.core.gui.GuiLimitedTextField;
import thermalexpansion.core.gui.GuiTE;
import thermalexpansion.core.gui.GuiTextArea;
import thermalexpansion.core.gui.TabRedstone;
import thermalexpansion.core.utils.Utils;
import thermalexpansion.transport.PropsTransport;
import thermalexpansion.transport.TeleportRegistry;
import thermalexpansion.transport.tileentity.TileTeleportRoot;

import unnamed.GuiButton;
import unnamed.GuiTextField;
import unnamed.InventoryPlayer;
import unnamed.TileEntity;

public class GuiTeleport extends GuiTE {

	public static String TEXTURE = PropsTransport.pathGuiTeleport + "base.png";

	TileTeleportRoot myTile;

	GuiTextField tbName;
	GuiLimitedTextField tbFreq;
	GuiTextArea taNamesList;

	GuiButton bSet;
	GuiButton bSetName;

	/**
	 * Working frequency shown and applied by this screen; it can differ from myTile.myFreq until
	 * setTileInfo is called.
	 */
	int tempFreq;

	/**
	 * Absolute screen positions of the two text fields, recorded by initGui so mouseClicked can
	 * hit-test them.
	 */
	int tbNameX = 0, tbNameY = 0;
	int tbFreqX = 0, tbFreqY = 0;

	public GuiTeleport(InventoryPlayer inventoryPlayer, TileEntity tileEntity) {

		super(new ContainerTeleport(inventoryPlayer, tileEntity));
		myTile = (TileTeleportRoot) tileEntity;
		tempFreq = myTile.myFreq;
		addTab(new TabRedstone(this, myTile));
		addTab(new TabTeleportConfig(this, myTile));
	}

	@Override
	protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		ForgeHooksClient.bindTexture(TEXTURE, 0);

		int leftSide = (width - xSize) / 2;
		int topSide = (height - ySize) / 2;

		this.drawTexturedModalRect(leftSide, topSide, 0, 0, xSize, ySize); /* Main GUI */

		tbName.drawTextBox();
		taNamesList.draw();
		tbFreq.drawTextBox();
	}

	@Override
	protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {

		fontRenderer.drawString(Utils.localize(myTile.getName()), this.getCenteredOffset(Utils.localize(myTile.getName())), 6, 4210752);

		fontRenderer.drawString("Freq:", 5, 16, 4210752);

		tbName.updateCursorCounter();
		tbFreq.updateCursorCounter();
		super.drawGuiContainerForegroundLayer(mouseX, mouseY);
	}

	@Override
	public void initGui() {

		int leftSide = (width - xSize) / 2;
		int topSide = (height - ySize) / 2;

		tbNameX = leftSide + 5;
		tbNameY = topSide + 43;

		tbFreqX = leftSide + 8;
		tbFreqY = topSide + 26;

		String text = "";

		// initGui can run again on an existing screen, so text typed so far is carried into the
		// rebuilt field; on the first run the name starts empty and the frequency starts from
		// tempFreq.
		if (tbName != null) {
			text = tbName.getText();
		}
		tbName = new GuiTextField(fontRenderer, tbNameX, tbNameY, 128, 12);
		tbName.setText(text);

		text = String.valueOf(tempFreq);
		if (tbFreq != null) {
			text = tbFreq.getText();
		}
		// The field is given the digit characters as its allowed set and a five-character limit.
		tbFreq = new GuiLimitedTextField(fontRenderer, tbFreqX, tbFreqY, 38, 12, "0123456789");
		tbFreq.setMaxStringLength(5);
		tbFreq.setText(text);
		tbFreq.setFocused(true);

		// The list's lines are carried over the same way, though updateNames below replaces them
		// with a fresh list from the registry.
		List lines = new LinkedList();
		if (taNamesList != null) {
			lines = taNamesList.textLines;
		}
		taNamesList = new GuiTextArea(fontRenderer, leftSide + 5, topSide + 58, 10, 165);
		taNamesList.textLines = lines;

		bSet = new GuiFixedButton(8, leftSide + 48, topSide + 26, 40, 12, "Set");
		bSetName = new GuiFixedButton(9, leftSide + 135, topSide + 43, 37, 12, "Save");

		buttonList.add(bSet);

		buttonList.add(bSetName);

		// updateNames must come after the fields are built because it writes into tbName and
		// tbFreq.
		updateNames();
		super.initGui();
	}

	@Override
	protected void keyTyped(char keyChar, int keyID) {

		tbName.textboxKeyTyped(keyChar, keyID);
		tbFreq.textboxKeyTyped(keyChar, keyID);
		// Escape closes the screen without applying anything.
		if (keyID == Keyboard.KEY_ESCAPE) {
			this.mc.thePlayer.closeScreen();
			return;
		}

		// With the frequency field focused, the name field mirrors the registry entry for the
		// typed number, e.g. typing 12 shows the name stored under "12" or blanks the name if none
		// exists; tempFreq is not changed until Set is pressed.
		if (tbFreq.isFocused()) {
			if (TeleportRegistry.clientTeleportNames.get(tbFreq.getText()) != null) {
				tbName.setText(TeleportRegistry.clientTeleportNames.get(tbFreq.getText()));
			} else {
				tbName.setText("");
			}
		}

		// With the name field focused, typing a registered name adopts its frequency as tempFreq;
		// an unknown name leaves the frequency as it was.
		if (tbName.isFocused()) {
			if (TeleportRegistry.clientTeleportNamesReversed.get(tbName.getText()) != null) {
				this.tempFreq = Integer.valueOf(TeleportRegistry.clientTeleportNamesReversed.get(tbName.getText()));
				tbFreq.setText(String.valueOf(tempFreq));
			}
		}

	}

	@Override
	protected void mouseClicked(int clickX, int clickY, int mouseButton) {

		int leftSide = (width - xSize) / 2;
		int topSide = (height - ySize) / 2;

		// Text area position relative to the GUI's top-left corner, matching the GUI-relative
		// mouseX and mouseY it is compared with.
		int textAreaX = taNamesList.xPos - leftSide;
		int textAreaY = taNamesList.yPos - topSide;
		if ((textAreaX <= mouseX && mouseX < textAreaX + taNamesList.width) && (mouseY >= textAreaY && mouseY < textAreaY + taNamesList.height)) {
			/* Click text area */
			if (!taNamesList.click(mouseX, mouseY, textAreaY).equalsIgnoreCase(tbName.getText())) {
				tbName.setText(taNamesList.click(mouseX, mouseY, textAreaY));

				if (TeleportRegistry.clientTeleportNamesReversed.get(tbName.getText()) != null) {

					tempFreq = Integer.valueOf(TeleportRegistry.clientTeleportNamesReversed.get(tbName.getText()));
					tbFreq.setText(String.valueOf(tempFreq));
					myTile.setTileInfo(tempFreq, tbName.getText(), myTile.myType);
				}
			}
		} else if (tbNameX - leftSide <= mouseX && mouseX < tbNameX - leftSide + tbName.getWidth() && mouseY >= tbNameY - topSide
				&& mouseY < tbNameY - topSide + 12) {
			/* Click in Name area */
			tbName.setFocused(true);
			tbFreq.setFocused(false);

			// Moving focus to either field discards unapplied typing in the frequency field by
			// resetting it to tempFreq and re-deriving the name from it.
			tbFreq.setText(String.valueOf(tempFreq));
			if (TeleportRegistry.clientTeleportNames.get(tbFreq.getText()) != null) {
				tbName.setText(TeleportRegistry.clientTeleportNames.get(tbFreq.getText()));
			} else {
				tbName.setText("");
			}
		} else if (tbFreqX - leftSide <= mouseX && mouseX < tbFreqX - leftSide + tbFreq.getWidth() && mouseY >= tbFreqY - topSide
				&& mouseY < tbFreqY - topSide + 12) {
			/* Click in Freq area */
			tbName.setFocused(false);
			tbFreq.setFocused(true);

			tbFreq.setText(String.valueOf(tempFreq));
			if (TeleportRegistry.clientTeleportNames.get(tbFreq.getText()) != null) {
				tbName.setText(TeleportRegistry.clientTeleportNames.get(tbFreq.getText()));
			} else {
				tbName.setText("");
			}
		} else {
			/* Click elsewhere */
			super.mouseClicked(clickX, clickY, mouseButton);
		}
	}

	@Override
	protected void actionPerformed(GuiButton theButton) {

		switch (theButton.id) {
		case 8:
			// Set (id 8) parses the frequency field into tempFreq and applies it with the current
			// name; an empty field is skipped, since parseInt would throw on it.
			if (tbFreq != null && !tbFreq.getText().isEmpty()) {
				tempFreq = Integer.parseInt(tbFreq.getText());
				myTile.setTileInfo(tempFreq, tbName.getText(), myTile.myType);
			}
			break;
		// Save (id 9) applies the typed name with tempFreq, not with any unapplied number still in
		// the frequency field.
		case 9:
			if (tbName != null) {
				myTile.setTileInfo(tempFreq, tbName.getText(), myTile.myType);
			}
			break;
		}
	}

	@Override
	public void handleMouseInput() {

		super.handleMouseInput();

		int leftSide = (width - xSize) / 2;
		int topSide = (height - ySize) / 2;

		int textAreaX = taNamesList.xPos - leftSide;
		int textAreaY = taNamesList.yPos - topSide;
		if ((textAreaX <= mouseX && mouseX < textAreaX + taNamesList.width) && (mouseY >= textAreaY && mouseY < textAreaY + taNamesList.height)) {
			/* Scroll text area */
			int wheel = Mouse.getEventDWheel();
			if (wheel != 0) {
				if (wheel > 0) {
					taNamesList.moveUp();
				}
				if (wheel < 0) {
					taNamesList.moveDown();
				}
			}
		}

	}

	@Override
	protected void drawTooltips() {

	}

	/**
	 * Rebuilds the name list from the registry's values and, if the tile's own frequency has a
	 * registered name, loads that name and its frequency into the fields and tempFreq.
	 */
	public void updateNames() {

		taNamesList.textLines = new LinkedList();
		for (String curName : TeleportRegistry.clientTeleportNames.values()) {
			taNamesList.addLine(curName);
		}
		if (TeleportRegistry.clientTeleportNames.get(String.valueOf(myTile.myFreq)) != null) {
			tbName.setText(TeleportRegistry.clientTeleportNames.get(String.valueOf(myTile.myFreq)));
			tempFreq = Integer.valueOf(TeleportRegistry.clientTeleportNamesReversed.get(tbName.getText()));
			tbFreq.setText(String.valueOf(tempFreq));
		}
	}

}
