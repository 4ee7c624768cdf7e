/*
 * Static holders for the six recipe managers, each null until assigned, so a caller must wait for
 * the assignment before calling addRecipe or getRecipeList.
 */
package thermalexpansion.api.crafting;

/**
 * The factory's recipe managers, set once its default recipes are loaded. Other mods add and list
 * recipes through these.
 */
public class CraftingManagers {

	public static ICrucibleManager crucibleManager;
	public static IFurnaceManager furnaceManager;
	public static IPulverizerManager pulverizerManager;
	public static ISawmillManager sawmillManager;
	public static ISmelterManager smelterManager;
	public static ITransposerManager transposerManager;
}
