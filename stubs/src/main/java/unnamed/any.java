/* Stand-in for the game's tile entity, obfuscated name: k world, l m n position. The host world
 * calls updateEntity on every tile each tick. */
package unnamed;

import net.minecraft.network.packet.Packet250CustomPayload;

public class any extends TileEntity {

	public yc k;
	public int l;
	public int m;
	public int n;
	boolean invalid;

	public void a(bq data) {

		l = data.e("x");
		m = data.e("y");
		n = data.e("z");
	}

	public void b(bq data) {

		// Unlike the game, no "id" name entry is written.
		data.a("x", l);
		data.a("y", m);
		data.a("z", n);
	}

	public Packet250CustomPayload l() {

		return null;
	}

	public void updateEntity() {

	}

	public void invalidate() {

		invalid = true;
	}

	public boolean isInvalid() {

		return invalid;
	}
}
