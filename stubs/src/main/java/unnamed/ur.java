/* Stand-in for the game's item stack, obfuscated name: a size, c id, j() damage, l() copy. */
package unnamed;

public class ur extends ItemStack {

	public int a;
	public final int c;
	public bq stackTagCompound;

	public ur(int id, int size, int damage) {

		super(id, damage);
		c = id;
		a = size;
	}

	public ur(amq block) {

		this(block.cm, 1, 0);
	}

	public ur(amq block, int size) {

		this(block.cm, size, 0);
	}

	public ur(amq block, int size, int damage) {

		this(block.cm, size, damage);
	}

	public ur(up item) {

		this(item.cj, 1, 0);
	}

	public ur(up item, int size) {

		this(item.cj, size, 0);
	}

	public ur(up item, int size, int damage) {

		this(item.cj, size, damage);
	}

	public int j() {

		return getItemDamage();
	}

	public up getItem() {

		return up.itemsList[c];
	}

	public ur l() {

		ur copy = new ur(c, a, j());
		if (stackTagCompound != null) {
			copy.stackTagCompound = stackTagCompound.copy();
		}
		return copy;
	}

	public ur a(int size) {

		ur split = l();
		split.a = size;
		a -= size;
		return split;
	}

	public boolean isItemEqual(ur other) {

		return other != null && c == other.c && j() == other.j();
	}

	public bq b(bq data) {

		// This stub writes all three as full ints, while the game stores id and Damage as shorts
		// and Count as a byte.
		data.a("id", c);
		data.a("Count", a);
		data.a("Damage", j());
		if (stackTagCompound != null) {
			data.setCompoundTag("tag", stackTagCompound);
		}
		return data;
	}

	public static ur a(bq data) {

		ur stack = new ur(data.e("id"), data.e("Count"), data.e("Damage"));
		if (data.hasKey("tag")) {
			stack.stackTagCompound = data.getCompoundTag("tag");
		}
		return stack;
	}
}
