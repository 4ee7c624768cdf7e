/* Stand-in for FML's language registry: display names by their unlocalized key plus ".name". */
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class LanguageRegistry {

	static final LanguageRegistry instance = new LanguageRegistry();

	final Map<String, String> names = new HashMap<String, String>();

	public static LanguageRegistry instance() {

		return instance;
	}

	public static void addName(Object objectToName, String name) {

		String key;
		if (objectToName instanceof ur) {
			ur stack = (ur) objectToName;
			key = stack.getItem().getUnlocalizedName(stack);
		} else if (objectToName instanceof up) {
			key = ((up) objectToName).getUnlocalizedName(null);
		} else {
			key = "tile." + ((amq) objectToName).cm;
		}
		// Every name goes into one table, whatever the language; FML's addName files it under
		// en_US.
		instance.names.put(key + ".name", name);
	}

	public String getStringLocalization(String key) {

		String name = names.get(key);
		return name == null ? "" : name;
	}
}
