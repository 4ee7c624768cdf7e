/* Stand-in for FML's network registry: screen handlers by mod, opened on the player's side, and the
 * packet handlers by channel. */
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.packet.Packet250CustomPayload;

import unnamed.Container;
import unnamed.Minecraft;
import unnamed.qx;
import unnamed.yc;

public class NetworkRegistry {

	static final NetworkRegistry instance = new NetworkRegistry();

	final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
	final Map<String, IPacketHandler> packetHandlers = new HashMap<String, IPacketHandler>();

	public static NetworkRegistry instance() {

		return instance;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {

		guiHandlers.put(mod, handler);
	}

	public void registerChannel(IPacketHandler handler, String channel) {

		packetHandlers.put(channel, handler);
	}

	public void openGui(qx player, Object mod, int id, yc world, int x, int y, int z) {

		IGuiHandler handler = guiHandlers.get(mod);
		if (handler == null) {
			return;
		}
		// Each call opens only its own side's part; unlike FML, the server side sends no packet to
		// open the client's screen.
		if (world.isRemote) {
			Object screen = handler.getClientGuiElement(id, player, world, x, y, z);
			if (screen != null) {
				Minecraft.getMinecraft().currentScreen = screen;
			}
		} else {
			player.openContainer = (Container) handler.getServerGuiElement(id, player, world, x, y, z);
		}
	}

	/** Hands a packet to its channel's handler, as the network delivers it on the receiving side. */
	public void deliver(Packet250CustomPayload packet, Player player) {

		IPacketHandler handler = packetHandlers.get(packet.channel);
		if (handler != null) {
			handler.onPacketData(packet, player);
		}
	}
}
