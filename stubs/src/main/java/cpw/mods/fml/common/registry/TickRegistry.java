/* Stand-in for FML's tick registry: scheduled handlers run by the host's ticks. */
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IScheduledTickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

public class TickRegistry {

	static final Map<IScheduledTickHandler, Side> handlers = new LinkedHashMap<IScheduledTickHandler, Side>();
	static final Map<IScheduledTickHandler, Long> due = new LinkedHashMap<IScheduledTickHandler, Long>();

	public static void registerScheduledTickHandler(IScheduledTickHandler handler, Side side) {

		handlers.put(handler, side);
		due.put(handler, 0L);
	}

	/** Runs the handlers of a side that are due at this tick. */
	public static void tick(Side side, long tick) {

		for (Map.Entry<IScheduledTickHandler, Side> entry : handlers.entrySet()) {
			IScheduledTickHandler handler = entry.getKey();
			if (entry.getValue() == side && due.get(handler) <= tick) {
				// FML passes the tick types the handler's ticks() names; here it is only CLIENT or
				// SERVER, with start and end back to back.
				EnumSet<TickType> type = EnumSet.of(side == Side.CLIENT ? TickType.CLIENT : TickType.SERVER);
				handler.tickStart(type);
				handler.tickEnd(type);
				due.put(handler, tick + Math.max(1, handler.nextTickSpacing()));
			}
		}
	}
}
