/*
 * One interface serves both lists of ITransposerManager, so a fill recipe still answers getChance,
 * and getEnergy is the cost either kind carries.
 */
package thermalexpansion.api.crafting;

import net.minecraftforge.liquids.LiquidStack;

import unnamed.ur;

/**
 * A fill recipe turns the input and the liquid into the output. An extraction recipe turns the
 * input into the liquid, and into the output by its chance.
 */
public interface ITransposerRecipe {

	public ur getInput();

	public ur getOutput();

	public LiquidStack getLiquid();

	public int getChance();

	public int getEnergy();
}
