/* Stand-in for FML's scheduled tick handler: run every nextTickSpacing() ticks. */
package cpw.mods.fml.common;

import java.util.EnumSet;

/**
 * FML's version also inherits ticks and getLabel from ITickHandler.
 */
public interface IScheduledTickHandler {

	void tickStart(EnumSet<TickType> type, Object... tickData);

	void tickEnd(EnumSet<TickType> type, Object... tickData);

	int nextTickSpacing();
}
