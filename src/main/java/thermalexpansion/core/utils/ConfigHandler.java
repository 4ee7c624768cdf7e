/*
 * setConfiguration must come first, since every other call reads config. Names are declared into
 * TreeMaps keyed by level, and init turns them into the ids map and writes the file. getBlockId
 * and getItemId then read that map. The get methods read plain settings from the same file,
 * creating them with their default when absent.
 */
package thermalexpansion.core.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;

/**
 * Holds the core config file. Block and item names are declared first and get their ids in init(),
 * lower levels first: a name that the file holds keeps its id, any other gets the next id that is
 * neither held in the file nor given to another name.
 */
public class ConfigHandler {

	static Configuration config;
	static final Map<Integer, List<String>> blockEntries = new TreeMap<Integer, List<String>>();
	static final Map<Integer, List<String>> itemEntries = new TreeMap<Integer, List<String>>();
	/**
	 * One map serves blocks and items, so a name that already has a block id is skipped when item
	 * ids are assigned.
	 */
	static final Map<String, Integer> ids = new HashMap<String, Integer>();

	public static final int BLOCK_ID_START = 2000;
	public static final int ITEM_ID_START = 19000;

	public static void setConfiguration(Configuration configuration) {

		config = configuration;
		config.load();
	}

	public static void renameEntry(String oldCategory, String oldKey, String newCategory, String newKey, boolean keepValue) {

		// With keepValue false only the old key is removed; the new key is not touched.
		if (keepValue) {
			config.renameProperty(oldCategory, oldKey, newCategory, newKey);
		} else {
			config.removeProperty(oldCategory, oldKey);
		}
	}

	public static void addBlockEntry(String name) {

		addBlockEntry(name, 0);
	}

	public static void addBlockEntry(String name, int level) {

		addEntry(blockEntries, name, level);
	}

	public static void addItemEntry(String name) {

		addItemEntry(name, 0);
	}

	public static void addItemEntry(String name, int level) {

		addEntry(itemEntries, name, level);
	}

	static void addEntry(Map<Integer, List<String>> entries, String name, int level) {

		if (!entries.containsKey(level)) {
			entries.put(level, new ArrayList<String>());
		}
		entries.get(level).add(name);
	}

	public static boolean get(String category, String key, boolean defaultValue) {

		return config.get(category, key, defaultValue).getBoolean(defaultValue);
	}

	public static int get(String category, String key, int defaultValue) {

		return config.get(category, key, defaultValue).getInt(defaultValue);
	}

	/** Assigns the declared ids and writes the file. Entries declared later get theirs in a later init. */
	public static void init() {

		assignIds("block", blockEntries, BLOCK_ID_START);
		assignIds("item", itemEntries, ITEM_ID_START);
		config.save();
	}

	static void assignIds(String category, Map<Integer, List<String>> entries, int nextId) {

		// Seeded with every id the file's category already holds, so a new name never takes one of
		// them.
		Set<Integer> taken = new HashSet<Integer>();
		for (Property property : config.getCategory(category).values()) {
			taken.add(property.getInt());
		}
		for (List<String> names : entries.values()) {
			for (String name : names) {
				// Names given an id by an earlier init, or declared twice, keep their first id.
				if (!ids.containsKey(name)) {
					// For example, when the file holds ore=2001: ore keeps 2001, machine gets
					// 2000, and tank then skips 2000 and 2001 to get 2002.
					while (!config.hasKey(category, name) && taken.contains(nextId)) {
						nextId++;
					}
					// A name the file holds keeps its stored value, since nextId is only the
					// default for a missing key.
					ids.put(name, config.get(category, name, nextId).getInt(nextId));
					taken.add(ids.get(name));
				}
			}
		}
	}

	public static int getBlockId(String name) {

		// Unboxing throws NullPointerException for a name that init has not assigned.
		return ids.get(name);
	}

	public static int getItemId(String name) {

		return ids.get(name);
	}

	/** Writes every key read so far. */
	public static void cleanUp() {

		config.save();
	}
}
