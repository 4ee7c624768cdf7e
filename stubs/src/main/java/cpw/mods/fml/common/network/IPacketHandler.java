/* Stand-in for FML's packet handler: gets each packet of its channels with the player it came from or goes to. */
package cpw.mods.fml.common.network;

import net.minecraft.network.packet.Packet250CustomPayload;

public interface IPacketHandler {

	/**
	 * FML's version also takes the network manager first.
	 */
	void onPacketData(Packet250CustomPayload packet, Player player);
}
