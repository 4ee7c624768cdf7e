/* Stand-in for ComputerCraft's ITurtleUpgrade: a tool or peripheral a turtle can carry. */
package dan200.turtle.api;

public interface ITurtleUpgrade {

	int getUpgradeID();

	String getAdjective();

	boolean useTool(ITurtleAccess turtle, TurtleSide side, TurtleVerb verb, int direction);
}
