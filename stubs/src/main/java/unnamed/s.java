/* Stand-in for the game's chunk coordinates. */
package unnamed;

public class s {
}
