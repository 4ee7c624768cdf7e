/* Stand-in for Forge's ForgeHooksClient: binding a texture only checks that it is on the classpath
 * (no OpenGL here). */
package net.minecraftforge.client;

public class ForgeHooksClient {

	public static void bindTexture(String texture, int subID) {

		checkTexture(texture);
	}

	static void checkTexture(String path) {

		if (ForgeHooksClient.class.getResource(path) == null) {
			throw new IllegalArgumentException("Texture not found: " + path);
		}
	}
}
