/* Stand-in for the game's NBT tag list. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class by {

	final List<Object> list = new ArrayList<Object>();

	public void a(bq tag) {

		list.add(tag);
	}

	public int c() {

		return list.size();
	}

	public Object b(int index) {

		return list.get(index);
	}
}
