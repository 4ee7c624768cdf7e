package thermalexpansion.core.gui;

import net.minecraftforge.client.ForgeHooksClient;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.Minecraft;

/**
 * A button of any size: the game's button texture is drawn in four corners, so a button lower than
 * 20 pixels keeps its bottom edge.
 */
public class GuiFixedButton extends GuiButton {

	public GuiFixedButton(int id, int x, int y, int width, int height, String text) {

		super(id, x, y, width, height, text);
	}

	@Override
	public void drawButton(Minecraft mc, int mouseX, int mouseY) {

		if (!drawButton) {
			return;
		}
		ForgeHooksClient.bindTexture("/gui/gui.png", 0);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		int v = 46 + (!enabled ? 0 : mousePressed(mc, mouseX, mouseY) ? 40 : 20);
		int w = width / 2, h = height / 2;
		drawTexturedModalRect(xPosition, yPosition, 0, v, w, h);
		drawTexturedModalRect(xPosition + w, yPosition, 200 - width + w, v, width - w, h);
		drawTexturedModalRect(xPosition, yPosition + h, 0, v + 20 - height + h, w, height - h);
		drawTexturedModalRect(xPosition + w, yPosition + h, 200 - width + w, v + 20 - height + h, width - w, height - h);
		mc.fontRenderer.drawString(displayString, xPosition + (width - mc.fontRenderer.getStringWidth(displayString)) / 2, yPosition + (height - 8) / 2, 14737632);
	}
}
