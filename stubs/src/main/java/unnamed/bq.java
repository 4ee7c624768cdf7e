/* Stand-in for the game's NBT compound tag, kept as a map. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class bq {

	final Map<String, Object> map = new HashMap<String, Object>();

	public void a(String key, int value) {

		map.put(key, value);
	}

	public void a(String key, boolean value) {

		map.put(key, value);
	}

	public void a(String key, String value) {

		map.put(key, value);
	}

	public void a(String key, by value) {

		map.put(key, value);
	}

	public void setFloat(String key, float value) {

		map.put(key, value);
	}

	public void setCompoundTag(String key, bq value) {

		map.put(key, value);
	}

	public boolean hasKey(String key) {

		return map.containsKey(key);
	}

	public int e(String key) {

		Object value = map.get(key);
		return value == null ? 0 : (Integer) value;
	}

	public boolean n(String key) {

		Object value = map.get(key);
		return value != null && (Boolean) value;
	}

	public float getFloat(String key) {

		Object value = map.get(key);
		return value == null ? 0 : (Float) value;
	}

	public bq getCompoundTag(String key) {

		Object value = map.get(key);
		return value == null ? new bq() : (bq) value;
	}

	public by m(String key) {

		Object value = map.get(key);
		return value == null ? new by() : (by) value;
	}

	public bq copy() {

		bq copy = new bq();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			Object value = entry.getValue();
			// Tag lists and other values stay shared with the original, unlike the game, whose
			// copy copies every tag.
			copy.map.put(entry.getKey(), value instanceof bq ? ((bq) value).copy() : value);
		}
		return copy;
	}
}
