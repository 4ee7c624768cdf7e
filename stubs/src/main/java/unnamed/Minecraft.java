/* Stand-in for the game client: its player, the screen it shows and its font. */
package unnamed;

public class Minecraft {

	static final Minecraft instance = new Minecraft();

	public qx thePlayer;
	public Object currentScreen;
	public FontRenderer fontRenderer = new FontRenderer();

	public static Minecraft getMinecraft() {

		return instance;
	}
}
