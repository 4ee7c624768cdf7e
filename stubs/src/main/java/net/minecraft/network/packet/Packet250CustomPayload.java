/* Stand-in for the game's custom payload packet: a channel and its bytes. */
package net.minecraft.network.packet;

public class Packet250CustomPayload {

	public String channel;
	public byte[] data;

	public Packet250CustomPayload(String channel, byte[] data) {

		this.channel = channel;
		this.data = data;
	}
}
