/* Stand-in for the game server: U() single player, ad() the player list with its ops. */
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;

public class MinecraftServer {

	final boolean singlePlayer;
	final ServerConfigurationManager configurationManager = new ServerConfigurationManager();

	public MinecraftServer(boolean singlePlayer) {

		this.singlePlayer = singlePlayer;
	}

	public boolean U() {

		return singlePlayer;
	}

	public ServerConfigurationManager ad() {

		return configurationManager;
	}
}
