/*
 * Only hands its id to ItemTE, which applies the default item texture.
 */
package thermalexpansion.core.item;

/**
 * The painter item. Its config id is declared, but nothing makes or uses it yet.
 */
public class ItemPainter extends ItemTE {

	public ItemPainter(int id) {

		super(id);
	}
}
