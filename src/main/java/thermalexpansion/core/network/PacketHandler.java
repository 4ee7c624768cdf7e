/*
 * Reads the three ints that PacketUtils.tilePacket writes first and passes them to world.q in the
 * given player's world. An ITilePacketHandler found there reads the rest of the stream.
 */
package thermalexpansion.core.network;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.logging.Level;

import net.minecraft.network.packet.Packet250CustomPayload;

import thermalexpansion.core.utils.Utils;

import unnamed.EntityPlayer;
import unnamed.any;

/**
 * Hands each packet to the tile at its position in the receiving player's world.
 */
public class PacketHandler implements IPacketHandler {

	@Override
	public void onPacketData(Packet250CustomPayload packet, Player player) {

		DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.data));
		try {
			// Java evaluates arguments left to right, so the ints are read as x, y, z; a short
			// packet logs a warning, and a tile without the interface drops the packet.
			any tile = ((EntityPlayer) player).worldObj.q(data.readInt(), data.readInt(), data.readInt());
			if (tile instanceof ITilePacketHandler) {
				((ITilePacketHandler) tile).handleTilePacket(data);
			}
		} catch (IOException e) {
			Utils.coreLog.log(Level.WARNING, "Bad packet", e);
		}
	}
}
