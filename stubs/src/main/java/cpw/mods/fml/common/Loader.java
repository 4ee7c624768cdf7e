/* Stand-in for FML's loader: which mod ids are loaded. */
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {

	public static final Set<String> loadedMods = new HashSet<String>();

	public static boolean isModLoaded(String modid) {

		return loadedMods.contains(modid);
	}
}
