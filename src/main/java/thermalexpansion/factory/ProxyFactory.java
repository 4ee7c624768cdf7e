/*
 * Base proxy with three empty registration hooks, which a side's proxy may override.
 */
package thermalexpansion.factory;

/**
 * The factory has no packets, renderers or screens of its own on either side yet.
 */
public class ProxyFactory {

	public void registerPacketInformation() {

	}

	public void registerRenderInformation() {

	}

	public void registerGuiInformation() {

	}
}
