/* Stand-in for Forge's config Property: a value kept as text, with its type letter I, B or S. */
package net.minecraftforge.common;

public class Property {

	public String value;
	public final char type;

	Property(String value, char type) {

		this.value = value;
		this.type = type;
	}

	public int getInt() {

		// Throws on non-numbers here; Forge's getInt() gives -1.
		return Integer.parseInt(value);
	}

	public int getInt(int defaultValue) {

		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public boolean getBoolean(boolean defaultValue) {

		return "true".equals(value) ? true : "false".equals(value) ? false : defaultValue;
	}
}
