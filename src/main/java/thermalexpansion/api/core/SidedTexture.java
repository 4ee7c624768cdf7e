package thermalexpansion.api.core;

// this class has no logic in it; it only holds a texture path and index
public class SidedTexture {

	/**
	 * An empty path and index 0 remain only after the no-argument constructor.
	 */
	public String myTexture = "";
	public int myIndex = 0;

	public SidedTexture(String texture, int idx) {

		myTexture = texture;
		myIndex = idx;
	}
	
	public SidedTexture() {
	}
}
