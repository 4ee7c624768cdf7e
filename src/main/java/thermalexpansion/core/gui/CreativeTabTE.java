/*
 * Builds a tab by passing the label "ThermalExpansion" to tj.
 */
package thermalexpansion.core.gui;

import unnamed.tj;

public class CreativeTabTE extends tj {

	public CreativeTabTE() {

		super("ThermalExpansion");
	}
}
