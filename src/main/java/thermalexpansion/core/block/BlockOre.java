/*
 * Passes the id and agi.rock to amq's constructor; enable keeps one flag per PropsCore.Ores entry,
 * five in all.
 */
package thermalexpansion.core.block;

import unnamed.agi;
import unnamed.amq;

/**
 * The mod's ores, one per metadata in PropsCore.Ores order. Each drops itself.
 */
public class BlockOre extends amq {

	public static boolean[] enable = new boolean[5];

	public BlockOre(int id) {

		super(id, agi.rock);
	}
}
