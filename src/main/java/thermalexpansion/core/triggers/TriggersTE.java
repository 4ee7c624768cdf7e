/*
 * Provides the four shared energy triggers, one per state, for any neighbouring tile that is an
 * IPowerReceptor with a non-null provider. Each trigger takes an id from Utils.getTriggerId() when
 * the class is initialised. No pipe triggers are provided.
 */
package thermalexpansion.core.triggers;

import buildcraft.api.gates.ITriggerProvider;
import buildcraft.api.gates.Trigger;
import buildcraft.api.power.IPowerProvider;
import buildcraft.api.power.IPowerReceptor;
import buildcraft.api.transport.IPipe;

import java.util.LinkedList;

import thermalexpansion.core.triggers.TriggerEnergyStored.State;
import thermalexpansion.core.utils.Utils;

import unnamed.amq;
import unnamed.any;

public class TriggersTE implements ITriggerProvider {

    public static TriggersTE instance = new TriggersTE();
    /**
     * The ids are drawn in field order during static initialisation, so reordering these lines
     * changes which trigger gets which id.
     */
    public static Trigger triggerEmptyEnergy = new TriggerEnergyStored(Utils.getTriggerId(), State.Empty);
    public static Trigger triggerContainsEnergy = new TriggerEnergyStored(Utils.getTriggerId(), State.Contains);
    public static Trigger triggerSpaceEnergy = new TriggerEnergyStored(Utils.getTriggerId(), State.Space);
    public static Trigger triggerFullEnergy = new TriggerEnergyStored(Utils.getTriggerId(), State.Full);

    @Override
    public LinkedList getPipeTriggers(IPipe pipe) {

        return null;
    }

    @Override
    public LinkedList getNeighborTriggers(amq block, any tile) {

        // An empty list, not null, is returned when the tile does not qualify; otherwise the same
        // four static instances are added each time.
        LinkedList triggers = new LinkedList();

        if (tile instanceof IPowerReceptor) {
            IPowerProvider provider = ((IPowerReceptor) tile).getPowerProvider();
            if (provider != null) {
                triggers.add(triggerEmptyEnergy);
                triggers.add(triggerContainsEnergy);
                triggers.add(triggerSpaceEnergy);
                triggers.add(triggerFullEnergy);
            }
        }
        return triggers;
    }
}
