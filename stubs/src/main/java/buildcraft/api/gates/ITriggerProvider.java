/* Stand-in for BuildCraft's ITriggerProvider: offers triggers for pipes and for blocks next to gates. */
package buildcraft.api.gates;

import buildcraft.api.transport.IPipe;

import java.util.LinkedList;

import unnamed.amq;
import unnamed.any;

public interface ITriggerProvider {

	LinkedList getPipeTriggers(IPipe pipe);

	LinkedList getNeighborTriggers(amq block, any tile);
}
