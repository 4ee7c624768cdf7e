/* Stand-in for BuildCraft's ITriggerParameter: what a gate passes to a trigger. */
package buildcraft.api.gates;

public interface ITriggerParameter {
}
