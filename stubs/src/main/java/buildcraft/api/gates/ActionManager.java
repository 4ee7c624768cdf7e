/* Stand-in for BuildCraft's ActionManager: the registered trigger providers. */
package buildcraft.api.gates;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.amq;
import unnamed.any;

public class ActionManager {

	static final List<ITriggerProvider> triggerProviders = new ArrayList<ITriggerProvider>();

	public static void registerTriggerProvider(ITriggerProvider provider) {

		if (!triggerProviders.contains(provider)) {
			triggerProviders.add(provider);
		}
	}

	@SuppressWarnings("unchecked")
	public static LinkedList<Trigger> getNeighborTriggers(amq block, any tile) {

		LinkedList<Trigger> triggers = new LinkedList<Trigger>();
		for (ITriggerProvider provider : triggerProviders) {
			LinkedList<Trigger> found = provider.getNeighborTriggers(block, tile);
			if (found != null) {
				triggers.addAll(found);
			}
		}
		return triggers;
	}
}
