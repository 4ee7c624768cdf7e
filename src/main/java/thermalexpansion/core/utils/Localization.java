/*
 * addLocalization loads path + language + ".properties" from the classpath, and the first language
 * added becomes the fallback. get tries the proxy's current language before that fallback.
 */
package thermalexpansion.core.utils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import thermalexpansion.ThermalExpansion;

/**
 * Language files by language code. A key is looked up in the client's current language, or in the
 * first language loaded when there is none, and stands for itself when no file holds it.
 */
public class Localization {

	static final Map<String, Properties> languages = new HashMap<String, Properties>();
	static String defaultLanguage;

	public static void addLocalization(String path, String language) {

		Properties strings = new Properties();
		try (InputStream in = Localization.class.getResourceAsStream(path + language + ".properties")) {
			strings.load(in);
		} catch (Exception e) {
			Utils.coreLog.warning("Cannot load the language file " + path + language + ".properties");
		}
		// Stored even when loading failed, so a missing file leaves an empty set in which every
		// key stands for itself, and if it is the first it still takes the fallback slot.
		languages.put(language, strings);
		if (defaultLanguage == null) {
			defaultLanguage = language;
		}
	}

	public static String get(String key) {

		Properties strings = languages.get(ThermalExpansion.proxy.getCurrentLanguage());
		if (strings == null) {
			strings = languages.get(defaultLanguage);
		}
		return strings == null ? key : strings.getProperty(key, key);
	}
}
