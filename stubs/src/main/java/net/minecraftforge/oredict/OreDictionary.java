/* Stand-in for Forge's OreDictionary: item stacks listed under shared names like "ingotCopper". */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class OreDictionary {

	static final Map<String, ArrayList<ur>> ores = new TreeMap<String, ArrayList<ur>>();

	public static void registerOre(String name, ur ore) {

		// No OreRegisterEvent is posted here, unlike Forge's registerOre.
		getOres(name).add(ore.l());
	}

	/** The live list: it grows as other mods register the name later. */
	public static ArrayList<ur> getOres(String name) {

		ArrayList<ur> list = ores.get(name);
		if (list == null) {
			list = new ArrayList<ur>();
			ores.put(name, list);
		}
		return list;
	}

	public static String[] getOreNames() {

		return ores.keySet().toArray(new String[ores.size()]);
	}

	/** Turns a recipe ingredient into what recipes hold: an ore name's live list, or a stack. */
	static Object ingredient(Object in) {

		if (in instanceof String) {
			return getOres((String) in);
		}
		if (in instanceof amq) {
			return new ur((amq) in);
		}
		if (in instanceof up) {
			return new ur((up) in);
		}
		if (in instanceof ur) {
			return ((ur) in).l();
		}
		throw new IllegalArgumentException("Not a recipe ingredient: " + in);
	}
}
