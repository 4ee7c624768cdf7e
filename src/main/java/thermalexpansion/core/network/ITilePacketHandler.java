/*
 * PacketHandler calls this once the stream has passed the three ints that tilePacket writes first.
 */
package thermalexpansion.core.network;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A tile that reads its own packets; the tile's position has already been read.
 */
public interface ITilePacketHandler {

	public void handleTilePacket(DataInputStream data) throws IOException;
}
