/* Stand-in for Forge's ForgeHooksClient: binding a texture only checks that it is on the classpath
 * (no OpenGL here). */
package net.minecraftforge.client;

public class ForgeHooksClient {

	public static void bindTexture(String texture, int subID) {

		if (ForgeHooksClient.class.getResource(texture) == null) {
			throw new IllegalArgumentException("Texture not found: " + texture);
		}
	}
}
