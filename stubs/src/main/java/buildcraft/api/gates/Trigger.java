/* Stand-in for BuildCraft's Trigger: a gate condition with an id; never active unless overridden. */
package buildcraft.api.gates;

import unnamed.any;

public abstract class Trigger {

	public final int id;

	public Trigger(int id) {

		this.id = id;
	}

	public int getIndexInTexture() {

		return 0;
	}

	public boolean hasParameter() {

		return false;
	}

	public String getDescription() {

		return "";
	}

	public boolean isTriggerActive(any tile, ITriggerParameter parameter) {

		return false;
	}

	public String getTextureFile() {

		return null;
	}
}
