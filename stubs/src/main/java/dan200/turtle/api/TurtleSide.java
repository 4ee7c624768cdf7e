/* Stand-in for ComputerCraft's TurtleSide: which side of the turtle an upgrade sits on. */
package dan200.turtle.api;

public enum TurtleSide {
	Left, Right
}
