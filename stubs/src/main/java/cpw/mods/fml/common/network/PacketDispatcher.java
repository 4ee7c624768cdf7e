/* Stand-in for FML's packet dispatcher: packets go in-process to the other side's handler. */
package cpw.mods.fml.common.network;

import net.minecraft.network.packet.Packet250CustomPayload;

import unnamed.Minecraft;
import unnamed.qx;

public class PacketDispatcher {

	public static qx serverPlayer;

	public static void sendPacketToServer(Packet250CustomPayload packet) {

		if (serverPlayer != null) {
			NetworkRegistry.instance().deliver(packet, serverPlayer);
		}
	}

	public static void sendPacketToAllAround(double x, double y, double z, double range, int dimension, Packet250CustomPayload packet) {

		// Only the one client player can receive; FML sends to every player in that dimension
		// within range.
		qx player = Minecraft.getMinecraft().thePlayer;
		if (player != null && player.worldObj.dimension == dimension) {
			double dx = player.posX - x, dy = player.posY - y, dz = player.posZ - z;
			if (dx * dx + dy * dy + dz * dz < range * range) {
				NetworkRegistry.instance().deliver(packet, player);
			}
		}
	}

	public static void sendPacketToAllPlayers(Packet250CustomPayload packet) {

		qx player = Minecraft.getMinecraft().thePlayer;
		if (player != null) {
			NetworkRegistry.instance().deliver(packet, player);
		}
	}
}
