package thermalexpansion.core.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import unnamed.qx;
import unnamed.yc;

/**
 * Opens the screen of the tile at a position: the container on the server, the screen on the client.
 */
public class GuiHandler implements IGuiHandler {

	public static GuiHandler instance = new GuiHandler();

	@Override
	public Object getServerGuiElement(int id, qx player, yc world, int x, int y, int z) {

		return null;
	}

	@Override
	public Object getClientGuiElement(int id, qx player, yc world, int x, int y, int z) {

		return null;
	}
}
