/*
 * Read-only view of one crucible recipe: input ur, output liquid, energy.
 */
package thermalexpansion.api.crafting;

import net.minecraftforge.liquids.LiquidStack;

import unnamed.ur;

public interface ICrucibleRecipe {

	public ur getInput();

	public LiquidStack getOutput();

	public int getEnergy();
}
