/* Stand-in for ComputerCraft's TurtleAPI: turtle upgrades registered by id. */
package dan200.turtle.api;

import java.util.HashMap;
import java.util.Map;

public class TurtleAPI {

	static final Map<Integer, ITurtleUpgrade> upgrades = new HashMap<Integer, ITurtleUpgrade>();

	public static void registerUpgrade(ITurtleUpgrade upgrade) {

		upgrades.put(upgrade.getUpgradeID(), upgrade);
	}

	public static ITurtleUpgrade getUpgrade(int id) {

		return upgrades.get(id);
	}
}
