/* Stand-in for the game client: its player and the screen it shows. */
package unnamed;

public class Minecraft {

	static final Minecraft instance = new Minecraft();

	public qx thePlayer;
	public Object currentScreen;

	public static Minecraft getMinecraft() {

		return instance;
	}
}
