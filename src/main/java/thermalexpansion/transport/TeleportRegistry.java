/*
 * Static state shared by all teleporters: getTeleporters lazily creates the list for a type and
 * frequency, which TileTeleportRoot joins and leaves. setName writes a name into the config, saves
 * it and rebroadcasts every name. The instance registered for CHANNEL rebuilds both client maps
 * from each broadcast.
 */
package thermalexpansion.transport;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;

import thermalexpansion.transport.tileentity.TileTeleportRoot;

/**
 * The server's teleporters by type and frequency, and the frequencies' names. The names are kept
 * in telenames.cfg; the server sends them all to the clients as lines of "frequency=name" on
 * CHANNEL, which fill the two client maps.
 */
public class TeleportRegistry implements IPacketHandler {

	public static final String CHANNEL = "TETeleportNames";

	/** telenames.cfg, opened and saved by the transport mod's preInit. */
	public static Configuration teleportNames;

	public static Map<String, String> clientTeleportNames = new HashMap<String, String>();
	public static Map<String, String> clientTeleportNamesReversed = new HashMap<String, String>();

	/**
	 * Keyed by type and frequency joined by a dot, so type 2 on frequency 15 is "2.15".
	 */
	static final Map<String, List<TileTeleportRoot>> teleporters = new HashMap<String, List<TileTeleportRoot>>();

	public static List<TileTeleportRoot> getTeleporters(int type, int freq) {

		List<TileTeleportRoot> list = teleporters.get(type + "." + freq);
		// The new list is stored before returning, so callers' adds and removes persist.
		if (list == null) {
			list = new ArrayList<TileTeleportRoot>();
			teleporters.put(type + "." + freq, list);
		}
		return list;
	}

	public static void setName(int freq, String name) {

		// The name is both the default for a new key and written over an existing one.
		teleportNames.get("names", String.valueOf(freq), name).value = name;
		teleportNames.save();
		sendNames();
	}

	public static void sendNames() {

		StringBuilder names = new StringBuilder();
		for (Map.Entry<String, Property> entry : teleportNames.getCategory("names").entrySet()) {
			names.append(entry.getKey()).append('=').append(entry.getValue().value).append('\n');
		}
		PacketDispatcher.sendPacketToAllPlayers(new Packet250CustomPayload(CHANNEL, names.toString().getBytes(StandardCharsets.UTF_8)));
	}

	@Override
	public void onPacketData(Packet250CustomPayload packet, Player player) {

		// Each broadcast holds the full list, so the maps are rebuilt, not merged.
		clientTeleportNames.clear();
		clientTeleportNamesReversed.clear();
		for (String line : new String(packet.data, StandardCharsets.UTF_8).split("\n")) {
			int split = line.indexOf('=');
			// Skips lines with no key before "="; only the first "=" splits, so a name may contain
			// "=".
			if (split > 0) {
				clientTeleportNames.put(line.substring(0, split), line.substring(split + 1));
				// Two frequencies with the same name leave only the later one in the reversed map.
				clientTeleportNamesReversed.put(line.substring(split + 1), line.substring(0, split));
			}
		}
	}
}
