/*
 * Builds payloads on CHANNEL as three ints from tile.l, m and n, followed by the values, and sends
 * them with FML's PacketDispatcher. The receiving tile must read the values back in the same order
 * and types.
 */
package thermalexpansion.core.network;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.network.packet.Packet250CustomPayload;

import unnamed.any;
import unnamed.yc;

public class PacketUtils {

	public static final String CHANNEL = "ThermalExpansion";

	/** A packet for the tile at its position, holding the values in order: Integer, Boolean, String or Float. */
	public static Packet250CustomPayload tilePacket(any tile, Object... values) {

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		try {
			data.writeInt(tile.l);
			data.writeInt(tile.m);
			data.writeInt(tile.n);
			for (Object value : values) {
				if (value instanceof Integer) {
					data.writeInt((Integer) value);
				} else if (value instanceof Boolean) {
					data.writeBoolean((Boolean) value);
				} else if (value instanceof Float) {
					data.writeFloat((Float) value);
				} else {
					// Anything that is not an Integer, Boolean or Float is cast to String, so any
					// other type throws ClassCastException.
					data.writeUTF((String) value);
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// For example the values 5 and true give 12 + 4 + 1 = 17 bytes.
		return new Packet250CustomPayload(CHANNEL, bytes.toByteArray());
	}

	public static void sendToPlayers(Packet250CustomPayload packet, yc world, int x, int y, int z, int range) {

		// A null packet is ignored, here and in sendToServer.
		if (packet != null) {
			PacketDispatcher.sendPacketToAllAround(x, y, z, range, world.dimension, packet);
		}
	}

	public static void sendToServer(Packet250CustomPayload packet) {

		if (packet != null) {
			PacketDispatcher.sendPacketToServer(packet);
		}
	}
}
