/* Stand-in for FML's common handler: the running server. */
package cpw.mods.fml.common;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {

	static final FMLCommonHandler instance = new FMLCommonHandler();

	public MinecraftServer server;

	public static FMLCommonHandler instance() {

		return instance;
	}

	public MinecraftServer getMinecraftServerInstance() {

		return server;
	}
}
