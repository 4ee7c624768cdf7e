/* Stand-in for BuildCraft's IPipe: a transport pipe. */
package buildcraft.api.transport;

public interface IPipe {
}
