/*
 * Side-specific setup hooks. Here only the teleport name channel is registered, with a new
 * TeleportRegistry as its packet handler; the other hooks do nothing.
 */
package thermalexpansion.transport;

import cpw.mods.fml.common.network.NetworkRegistry;

/**
 * Server-side defaults. ProxyTransportClient overrides what only a client does.
 */
public class ProxyTransport {

	public void registerGuiInformation() {

	}

	public void registerPacketInformation() {

		NetworkRegistry.instance().registerChannel(new TeleportRegistry(), TeleportRegistry.CHANNEL);
	}

	public void registerRenderInformation() {

	}

	public void registerTickHandlers() {

	}
}
