/* Stand-in for the game's string translator: the client's current language. */
package unnamed;

public class bn {

	static final bn instance = new bn();

	public static bn a() {

		return instance;
	}

	public String c() {

		// This stub always gives en_US, while the game returns the chosen language.
		return "en_US";
	}
}
