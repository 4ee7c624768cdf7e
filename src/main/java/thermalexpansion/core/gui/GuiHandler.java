/*
 * FML calls both methods with the same id and position. For TELEPORT_ID each builds its side of
 * the teleport screen from player.bJ and world.q at that position, and any other id yields null.
 */
package thermalexpansion.core.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import thermalexpansion.transport.TeleportRegistry;
import thermalexpansion.transport.gui.ContainerTeleport;
import thermalexpansion.transport.gui.GuiTeleport;

import unnamed.qx;
import unnamed.yc;

/**
 * Opens the screen of the tile at a position: the container on the server, the screen on the client.
 */
public class GuiHandler implements IGuiHandler {

	public static GuiHandler instance = new GuiHandler();

	/**
	 * Both switches key on this value, so the server's container and the client's screen pair up
	 * only while they share it.
	 */
	public static final int TELEPORT_ID = 0;

	@Override
	public Object getServerGuiElement(int id, qx player, yc world, int x, int y, int z) {

		switch (id) {
		case TELEPORT_ID:
			// The screen lists the frequencies' names, so the clients get them first.
			TeleportRegistry.sendNames();
			return new ContainerTeleport(player.bJ, world.q(x, y, z));
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, qx player, yc world, int x, int y, int z) {

		switch (id) {
		case TELEPORT_ID:
			return new GuiTeleport(player.bJ, world.q(x, y, z));
		}
		return null;
	}
}
