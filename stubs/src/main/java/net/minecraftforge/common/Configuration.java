/* Stand-in for Forge's Configuration: a text file of categories holding typed keys, kept sorted. */
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {

	final File file;
	final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

	/**
	 * Forge's constructor loads the file itself, but this one only stores the path, so callers
	 * must call load before reading any values.
	 */
	public Configuration(File file) {

		this.file = file;
	}

	public void load() {

		if (!file.exists()) {
			return;
		}
		try {
			Map<String, Property> category = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				int eq = line.indexOf('=');
				if (category != null && eq > 2 && line.charAt(1) == ':') {
					category.put(line.substring(2, eq), new Property(line.substring(eq + 1), line.charAt(0)));
				} else if (line.endsWith("{")) {
					category = category(line.substring(0, line.length() - 1).trim());
				} else if (line.equals("}")) {
					category = null;
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read " + file, e);
		}
	}

	public void save() {

		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			out.print("# Configuration file\n");
			for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
				if (category.getValue().isEmpty()) {
					continue;
				}
				out.print("\n" + category.getKey() + " {\n");
				for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
					Property property = entry.getValue();
					out.print("    " + property.type + ":" + entry.getKey() + "=" + property.value + "\n");
				}
				out.print("}\n");
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot write " + file, e);
		}
	}

	Map<String, Property> category(String name) {

		Map<String, Property> category = categories.get(name);
		if (category == null) {
			category = new TreeMap<String, Property>();
			categories.put(name, category);
		}
		return category;
	}

	public Map<String, Property> getCategory(String name) {

		return category(name);
	}

	Property get(String category, String key, String defaultValue, char type) {

		Map<String, Property> properties = category(category);
		Property property = properties.get(key);
		if (property == null) {
			property = new Property(defaultValue, type);
			properties.put(key, property);
		}
		return property;
	}

	public Property get(String category, String key, int defaultValue) {

		return get(category, key, String.valueOf(defaultValue), 'I');
	}

	public Property get(String category, String key, boolean defaultValue) {

		return get(category, key, String.valueOf(defaultValue), 'B');
	}

	public Property get(String category, String key, String defaultValue) {

		return get(category, key, defaultValue, 'S');
	}

	public boolean hasKey(String category, String key) {

		Map<String, Property> properties = categories.get(category);
		return properties != null && properties.containsKey(key);
	}

	public Property removeProperty(String category, String key) {

		Map<String, Property> properties = categories.get(category);
		return properties == null ? null : properties.remove(key);
	}

	public boolean renameProperty(String oldCategory, String oldKey, String newCategory, String newKey) {

		Property property = removeProperty(oldCategory, oldKey);
		if (property != null) {
			category(newCategory).put(newKey, property);
		}
		return property != null;
	}
}
