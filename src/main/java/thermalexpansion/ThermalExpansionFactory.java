/*
 * Sets up a machine add-on in three load phases: it reads config, registers blocks, tile entities
 * and recipes, and wires in other mods. The pre-init phase reads feature toggles and tuning values
 * into static fields and local variables, then applies only the values that fall within range. The
 * init phase builds blocks from the block ids set up in pre-init, creates the item stacks, and
 * then builds the recipes that use those stacks. The post-init phase runs after every mod's init
 * phase, so ore dictionary entries and liquid containers registered by other mods are present when
 * it adds ore, mod-specific and container-fill recipes.
 */
package thermalexpansion;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import forestry.api.core.ItemInterface;

import ic2.api.Items;

import java.util.logging.Level;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.liquids.LiquidContainerData;
import net.minecraftforge.liquids.LiquidContainerRegistry;
import net.minecraftforge.liquids.LiquidStack;
import net.minecraftforge.oredict.ShapedOreRecipe;

import thermalexpansion.api.crafting.CraftingManagers;
import thermalexpansion.core.PropsCore;
import thermalexpansion.core.gui.GuiHandler;
import thermalexpansion.core.utils.ConfigHandler;
import thermalexpansion.core.utils.Utils;
import thermalexpansion.factory.PropsFactory;
import thermalexpansion.factory.ProxyFactory;
import thermalexpansion.factory.block.BlockHardenedGlass;
import thermalexpansion.factory.block.BlockMachine;
import thermalexpansion.factory.block.BlockRockwool;
import thermalexpansion.factory.block.BlockTank;
import thermalexpansion.factory.block.ItemBlockHardenedGlass;
import thermalexpansion.factory.block.ItemBlockMachine;
import thermalexpansion.factory.block.ItemBlockRockwool;
import thermalexpansion.factory.block.ItemBlockTank;
import thermalexpansion.factory.crafting.CrucibleManager;
import thermalexpansion.factory.crafting.FurnaceManager;
import thermalexpansion.factory.crafting.PulverizerManager;
import thermalexpansion.factory.crafting.SawmillManager;
import thermalexpansion.factory.crafting.SmelterManager;
import thermalexpansion.factory.crafting.TransposerManager;
import thermalexpansion.factory.tileentity.TileCrucible;
import thermalexpansion.factory.tileentity.TileFurnace;
import thermalexpansion.factory.tileentity.TileIceGen;
import thermalexpansion.factory.tileentity.TilePortableTank;
import thermalexpansion.factory.tileentity.TilePulverizer;
import thermalexpansion.factory.tileentity.TileRockGen;
import thermalexpansion.factory.tileentity.TileSawmill;
import thermalexpansion.factory.tileentity.TileSmelter;
import thermalexpansion.factory.tileentity.TileTransposer;
import thermalexpansion.factory.tileentity.TileWaterGen;

/**
 * The required-after dependency makes FML load the core mod first, so the core's shared items and
 * ConfigHandler are ready before these phases run.
 */
@Mod(name = "Thermal Expansion: Factory", version = "2.1.6.0", modid = "ThermalExpansion|Factory", dependencies = "required-after:ThermalExpansion")
@NetworkMod(clientSideRequired = true, serverSideRequired = false)
public class ThermalExpansionFactory {

	/**
	 * FML fills this field with the client proxy or the server proxy, depending on the side. Init
	 * and post-init call it for packet, render and GUI setup.
	 */
	@SidedProxy(clientSide = "thermalexpansion.factory.ProxyFactoryClient", serverSide = "thermalexpansion.factory.ProxyFactory")
	public static ProxyFactory proxy;

	/**
	 * FML injects the mod instance here, and the GUI handler registration in initialize passes it.
	 */
	@Mod.Instance("ThermalExpansion|Factory")
	public static ThermalExpansionFactory instance;

	/**
	 * These fields are null until initialize builds them, so nothing may read them during
	 * pre-init.
	 */
	public static Block blockMachine;
	public static Block blockTank;
	public static Block blockGlass;
	public static Block blockRockwool;

	/**
	 * Set by loadItems. Every machine stack shares blockMachine, and its metadata is the matching
	 * Machines ordinal.
	 */
	public static ItemStack	furnace;
	public static ItemStack pulverizer;
	public static ItemStack sawmill;
	public static ItemStack smelter;
	public static ItemStack	crucible;
	public static ItemStack transposer;
	public static ItemStack	iceGen;
	public static ItemStack	rockGen;
	public static ItemStack	waterGen;
	public static ItemStack	portableTank;

	/**
	 * This frame is the centre ingredient of every machine recipe, so loadRecipes depends on it
	 * being set first.
	 */
	public static ItemStack	machineFrame;

	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent event) {

		/* Config Handler Init */
		int tweakCrucibleNetherrackMJ = 0;
		// Index 0 is cobblestone, 1 is stone and 2 is obsidian, matching the config keys and
		// TileRockGen's arrays.
		int tweakRockGenLava[] = new int[3];
		int tweakRockGenWater[] = new int[3];
		int tweakWaterGenRate = 0;

		// If reading config throws, the remaining tweak locals keep 0, and the range checks below
		// then fall back to the defaults. Values read before the failure stay applied.
		try {
			// These entries must exist before initialize calls ConfigHandler.getBlockId with the
			// same keys.
			ConfigHandler.addBlockEntry("block.factory.machine");
			ConfigHandler.addBlockEntry("block.factory.tank");
			ConfigHandler.addBlockEntry("block.factory.glass", 1);
			ConfigHandler.addBlockEntry("block.factory.rockwool", 1);

			/* Feature Config */
			String category = "block.feature";

			// The enable array is indexed by Machines ordinal, the same value used as item
			// metadata in loadItems and tested in loadRecipes. Reordering the enum shifts all
			// three together.
			BlockMachine.enable[PropsFactory.Machines.FURNACE.ordinal()] = ConfigHandler.get(category, "factory.machine.furnace", true);
			BlockMachine.enable[PropsFactory.Machines.PULVERIZER.ordinal()] = ConfigHandler.get(category, "factory.machine.pulverizer", true);
			BlockMachine.enable[PropsFactory.Machines.SAWMILL.ordinal()] = ConfigHandler.get(category, "factory.machine.sawmill", true);
			BlockMachine.enable[PropsFactory.Machines.SMELTER.ordinal()] = ConfigHandler.get(category, "factory.machine.smelter", true);
			BlockMachine.enable[PropsFactory.Machines.CRUCIBLE.ordinal()] = ConfigHandler.get(category, "factory.machine.crucible", true);
			BlockMachine.enable[PropsFactory.Machines.TRANSPOSER.ordinal()] = ConfigHandler.get(category, "factory.machine.transposer", true);
			BlockMachine.enable[PropsFactory.Machines.ICE_GEN.ordinal()] = ConfigHandler.get(category, "factory.machine.iceGen", true);
			BlockMachine.enable[PropsFactory.Machines.ROCK_GEN.ordinal()] = ConfigHandler.get(category, "factory.machine.rockGen", true);
			BlockMachine.enable[PropsFactory.Machines.WATER_GEN.ordinal()] = ConfigHandler.get(category, "factory.machine.waterGen", true);

			BlockTank.enable = ConfigHandler.get(category, "factory.tank.portable", true);

			/* Tweak Config */
			category = "tweak";

			// The default is 40% of lavaMJ. For example, if lavaMJ were 10000, the default would
			// be 4000 and the accepted range would be 1000 to 24000.
			tweakCrucibleNetherrackMJ = ConfigHandler.get(category, "factory.crucible.netherrack.energy", (PropsCore.lavaMJ * 4) / 10);

			PulverizerManager.recipeSandstone = ConfigHandler.get(category, "factory.pulverizer.recipe.sandstone", true);
			PulverizerManager.recipeNetherrack = ConfigHandler.get(category, "factory.pulverizer.recipe.netherrack", true);
			PulverizerManager.recipeWool = ConfigHandler.get(category, "factory.pulverizer.recipe.wool", false);
			PulverizerManager.recipeReed = ConfigHandler.get(category, "factory.pulverizer.recipe.reed", true);
			PulverizerManager.recipeBone = ConfigHandler.get(category, "factory.pulverizer.recipe.bone", true);
			PulverizerManager.recipeBlazeRod = ConfigHandler.get(category, "factory.pulverizer.recipe.blazerod", true);

			// Each default is the current static value, so a missing key writes back today's
			// setting.
			tweakRockGenLava[0] = ConfigHandler.get(category, "factory.rockGen.cobblestone.lava", TileRockGen.processLava[0]);
			tweakRockGenLava[1] = ConfigHandler.get(category, "factory.rockGen.stone.lava", TileRockGen.processLava[1]);
			tweakRockGenLava[2] = ConfigHandler.get(category, "factory.rockGen.obsidian.lava", TileRockGen.processLava[2]);

			tweakRockGenWater[0] = ConfigHandler.get(category, "factory.rockGen.cobblestone.water", TileRockGen.processWater[0]);
			tweakRockGenWater[1] = ConfigHandler.get(category, "factory.rockGen.stone.water", TileRockGen.processWater[1]);
			tweakRockGenWater[2] = ConfigHandler.get(category, "factory.rockGen.obsidian.water", TileRockGen.processWater[2]);

			// Config stores the rate in units of 40. A rate of 400 is stored as 10, and integer
			// division drops any remainder below 40.
			tweakWaterGenRate = ConfigHandler.get(category, "factory.waterGen.rate", TileWaterGen.rate / 40);

		} catch (Exception e) {
			Utils.coreLog.log(Level.SEVERE, "Configuration File load error: Thermal Expansion.", e);
		}

		/* Netherrack to Lava Recipe */
		if (tweakCrucibleNetherrackMJ < PropsCore.lavaMJ / 10 || tweakCrucibleNetherrackMJ > 24000) {
			// An out-of-range value registers the 40% default recomputed from lavaMJ, not the
			// value read from config. The upper bound is fixed at 24000, while the lower bound
			// moves with lavaMJ.
			CrucibleManager.getInstance().addRecipe(PropsCore.lavaMJ * 4 / 10, new ItemStack(Block.netherrack), new LiquidStack(PropsCore.LAVA_ID, LiquidContainerRegistry.BUCKET_VOLUME));
			Utils.coreLog.log(Level.INFO, "'factory.crucible.netherrack.energy'" + "config value is out of acceptable range. Using default.");
		} else {
			// One netherrack gives one bucket volume of lava, at the configured energy cost.
			CrucibleManager.getInstance().addRecipe(tweakCrucibleNetherrackMJ, new ItemStack(Block.netherrack), new LiquidStack(PropsCore.LAVA_ID, LiquidContainerRegistry.BUCKET_VOLUME));
		}

		/* Rock Generator Lava and Water Rate Tweaks */
		for (int i = 0; i < 3; i++) {
			// A value of zero or less, or above maxLiquid, keeps the current amount and logs nothing.
			if (tweakRockGenLava[i] > 0 && tweakRockGenLava[i] <= TileRockGen.maxLiquid) {
				TileRockGen.processLava[i] = tweakRockGenLava[i];
			}
			if (tweakRockGenWater[i] > 0 && tweakRockGenWater[i] <= TileRockGen.maxLiquid) {
				TileRockGen.processWater[i] = tweakRockGenWater[i];
			}
		}

		/* Water Generator Rate Tweaks */
		if (tweakWaterGenRate > 0 && tweakWaterGenRate <= 50) {
			// Values 1 to 50 become rates 40 to 2000. For example, 10 becomes 400.
			TileWaterGen.rate = 40 * tweakWaterGenRate;
		} else {
			// This also fires after a config load failure, because the tweak then stays 0.
			Utils.coreLog.log(Level.INFO, "'factory.waterGen.rate'" + "config value is out of acceptable range. Using default.");
		}
		/* End Tweak Config Application */
	}

	@Mod.Init
	public void initialize(FMLInitializationEvent event) {

		/* Register Blocks */
		blockMachine = new BlockMachine(ConfigHandler.getBlockId("block.factory.machine"));
		blockTank = new BlockTank(ConfigHandler.getBlockId("block.factory.tank"));
		blockGlass = new BlockHardenedGlass(ConfigHandler.getBlockId("block.factory.glass"));
		blockRockwool = new BlockRockwool(ConfigHandler.getBlockId("block.factory.rockwool"));

		GameRegistry.registerBlock(blockMachine, ItemBlockMachine.class, "block.factory.machine");
		GameRegistry.registerBlock(blockTank, ItemBlockTank.class, "block.factory.tank");
		GameRegistry.registerBlock(blockGlass, ItemBlockHardenedGlass.class, "block.factory.glass");
		GameRegistry.registerBlock(blockRockwool, ItemBlockRockwool.class, "block.factory.rockwool");

		/* Register Tile Entities */
		GameRegistry.registerTileEntity(TileFurnace.class, "thermalexpansion.factory.Furnace");
		GameRegistry.registerTileEntity(TilePulverizer.class, "thermalexpansion.factory.Pulverizer");
		GameRegistry.registerTileEntity(TileSawmill.class, "thermalexpansion.factory.Sawmill");
		GameRegistry.registerTileEntity(TileSmelter.class, "thermalexpansion.factory.Smelter");
		GameRegistry.registerTileEntity(TileCrucible.class, "thermalexpansion.factory.Crucible");
		GameRegistry.registerTileEntity(TileTransposer.class, "thermalexpansion.factory.Filler");
		GameRegistry.registerTileEntity(TileIceGen.class, "thermalexpansion.factory.IceGen");
		GameRegistry.registerTileEntity(TileRockGen.class, "thermalexpansion.factory.RockGen");
		GameRegistry.registerTileEntity(TileWaterGen.class, "thermalexpansion.factory.WaterGen");
		GameRegistry.registerTileEntity(TilePortableTank.class, "thermalexpansion.factory.PortableTank");

		// loadItems must run first, because loadRecipes reads machineFrame and the machine stacks,
		// which are null until then.
		loadItems();
		loadRecipes();

		/* Add Manager Recipes */
		TransposerManager.loadDefaultRecipes();
		FurnaceManager.loadDefaultRecipes();
		CrucibleManager.loadDefaultRecipes();
		PulverizerManager.loadDefaultRecipes();
		SawmillManager.loadDefaultRecipes();
		SmelterManager.loadDefaultRecipes();

		// Registers the injected mod instance together with the shared GuiHandler for this mod's
		// GUIs.
		NetworkRegistry.instance().registerGuiHandler(instance, GuiHandler.instance);

		proxy.registerPacketInformation();
		proxy.registerRenderInformation();

		// Manager instances are published to the shared API holder only after the default recipes
		// have been loaded through static calls.
		CraftingManagers.transposerManager = new TransposerManager();
		CraftingManagers.furnaceManager = new FurnaceManager();
		CraftingManagers.crucibleManager = new CrucibleManager();
		CraftingManagers.pulverizerManager = new PulverizerManager();
		CraftingManagers.sawmillManager = new SawmillManager();
		CraftingManagers.smelterManager = new SmelterManager();
	}

	@Mod.PostInit
	public void modsLoaded(FMLPostInitializationEvent evt) {

		/* Add Crafting Recipes Specified in OreDictionary */
		loadOreDictionaryRecipes();

		/* Register GUI information unless the NEI module is loaded */
		if (!Loader.isModLoaded("ThermalExpansion|NEI")) {
			// GUI information is registered only when the NEI module is not loaded.
			proxy.registerGuiInformation();
		}

		/* Add IC2 Tweaks */
		if (Loader.isModLoaded("ic2")) {
			// Each integration runs only when its mod is present, and the module itself catches
			// failures from the other mod's API.
			loadModuleIC2();
		}

		/* Add Forestry Tweaks */
		if (Loader.isModLoaded("Forestry")) {
			loadModuleForestry();
		}

		/* Scan the Container Registry */
		for (LiquidContainerData data : LiquidContainerRegistry.getRegisteredLiquidContainerData()) {
			// Every container registered at this point gets a transposer fill recipe. Buckets pass
			// 80 and all other containers pass 160.
			if (LiquidContainerRegistry.isBucket(data.container)) {
				TransposerManager.addFillRecipe(80, data, true);
			} else {
				TransposerManager.addFillRecipe(160, data, true);
			}
		}
	}

	void loadItems() {

		// Creates the frame as a component item of the core mod. The numeric arguments are passed
		// through as given.
		machineFrame = ThermalExpansion.itemComponent.addItem(32, 208, "machineFrame");

		// Metadata equals the enum ordinal, so for example the pulverizer stack has damage
		// PULVERIZER.ordinal().
		furnace = new ItemStack(blockMachine, 1, PropsFactory.Machines.FURNACE.ordinal());
		pulverizer = new ItemStack(blockMachine, 1, PropsFactory.Machines.PULVERIZER.ordinal());
		sawmill = new ItemStack(blockMachine, 1, PropsFactory.Machines.SAWMILL.ordinal());
		smelter = new ItemStack(blockMachine, 1, PropsFactory.Machines.SMELTER.ordinal());
		crucible = new ItemStack(blockMachine, 1, PropsFactory.Machines.CRUCIBLE.ordinal());
		transposer = new ItemStack(blockMachine, 1, PropsFactory.Machines.TRANSPOSER.ordinal());
		iceGen = new ItemStack(blockMachine, 1, PropsFactory.Machines.ICE_GEN.ordinal());
		rockGen = new ItemStack(blockMachine, 1, PropsFactory.Machines.ROCK_GEN.ordinal());
		waterGen = new ItemStack(blockMachine, 1, PropsFactory.Machines.WATER_GEN.ordinal());

		// The portable tank uses blockTank with metadata 0.
		portableTank = new ItemStack(blockTank, 1, 0);
	}

	void loadRecipes() {

		// The array is sized to every machine, but only the pulverizer and smelter entries are
		// read. All others stay false.
		boolean[] expensiveRecipe = new boolean[PropsFactory.Machines.values().length];

		// If config fails, both flags stay false and the cheaper recipes are used.
		try {
			String category = "tweak";

			expensiveRecipe[PropsFactory.Machines.PULVERIZER.ordinal()] = ConfigHandler.get(category, "factory.crafting.pulverizer.alternate", false);
			expensiveRecipe[PropsFactory.Machines.SMELTER.ordinal()] = ConfigHandler.get(category, "factory.crafting.smelter.alternate", false);
		} catch (Exception e) {
			Utils.coreLog.log(Level.SEVERE, "Configuration File load error: Thermal Expansion.", e);
		}

		// The frame recipe is always registered, whatever the machine toggles: iron in the
		// corners, glass on the edges and gold in the centre.
		GameRegistry.addRecipe(machineFrame, new Object[] {
				"IGI", "GXG", "IGI", Character.valueOf('I'), Item.ingotIron, Character.valueOf('G'), Block.glass, Character.valueOf('X'), Item.ingotGold

		});

		// Every machine recipe shares one layout: the frame in the centre, ingots in the bottom
		// corners, a coil or servo at bottom middle, a machine-specific part at top middle and on
		// both sides. Each recipe is added only if its machine is enabled.
		if (BlockMachine.enable[PropsFactory.Machines.FURNACE.ordinal()]) {
			// ShapedOreRecipe lets the "ingotCopper" string match any item registered under that
			// ore name.
			GameRegistry.addRecipe(new ShapedOreRecipe(furnace, new Object[] {
					" X ", "YCY", "IPI", Character.valueOf('C'), machineFrame, Character.valueOf('I'), "ingotCopper", Character.valueOf('P'), ThermalExpansion.powerCoilGold, Character.valueOf('X'),
					Item.redstone, Character.valueOf('Y'), Block.brick
			}));
		}
		if (BlockMachine.enable[PropsFactory.Machines.PULVERIZER.ordinal()]) {
			// The alternate recipe is the same as the normal one, plus diamonds in the top
			// corners.
			if (expensiveRecipe[PropsFactory.Machines.PULVERIZER.ordinal()]) {
				GameRegistry.addRecipe(new ShapedOreRecipe(pulverizer, new Object[] {
						"DXD", "YCY", "IPI", Character.valueOf('C'), machineFrame, Character.valueOf('I'), "ingotCopper", Character.valueOf('P'), ThermalExpansion.powerCoilGold,
						Character.valueOf('X'), Block.pistonBase, Character.valueOf('Y'), Item.flint, Character.valueOf('D'), Item.diamond
				}));
			} else {
				GameRegistry.addRecipe(new ShapedOreRecipe(pulverizer, new Object[] {
						" X ", "YCY", "IPI", Character.valueOf('C'), machineFrame, Character.valueOf('I'), "ingotCopper", Character.valueOf('P'), ThermalExpansion.powerCoilGold,
						Character.valueOf('X'), Block.pistonBase, Character.valueOf('Y'), Item.flint
				}));
			}
		}
		if (BlockMachine.enable[PropsFactory.Machines.SAWMILL.ordinal()]) {
			GameRegistry.addRecipe(new ShapedOreRecipe(sawmill, new Object[] {
					" X ", "YCY", "IPI", Character.valueOf('C'), machineFrame, Character.valueOf('I'), "ingotCopper", Character.valueOf('P'), ThermalExpansion.powerCoilGold, Character.valueOf('X'),
					Item.axeSteel, Character.valueOf('Y'), Block.planks
			}));
		}
		if (BlockMachine.enable[PropsFactory.Machines.SMELTER.ordinal()]) {
			// Same rule as the pulverizer: the alternate recipe adds two diamonds to the top row.
			if (expensiveRecipe[PropsFactory.Machines.SMELTER.ordinal()]) {
				GameRegistry.addRecipe(new ShapedOreRecipe(smelter, new Object[] {
						"DXD", "YCY", "IPI", Character.valueOf('C'), machineFrame, Character.valueOf('I'), "ingotCopper", Character.valueOf('P'), ThermalExpansion.powerCoilGold,
						Character.valueOf('X'), Item.bucketEmpty, Character.valueOf('Y'), Block.sand, Character.valueOf('D'), Item.diamond
				}));
			} else {
				GameRegistry.addRecipe(new ShapedOreRecipe(smelter, new Object[] {
						" X ", "YCY", "IPI", Character.valueOf('C'), machineFrame, Character.valueOf('I'), "ingotCopper", Character.valueOf('P'), ThermalExpansion.powerCoilGold,
						Character.valueOf('X'), Item.bucketEmpty, Character.valueOf('Y'), Block.sand
				}));
			}
		}
		if (BlockMachine.enable[PropsFactory.Machines.CRUCIBLE.ordinal()]) {
			GameRegistry.addRecipe(new ShapedOreRecipe(crucible, new Object[] {
					" X ", "YCY", "IPI", Character.valueOf('C'), machineFrame, Character.valueOf('I'), "ingotCopper", Character.valueOf('P'), ThermalExpansion.powerCoilGold, Character.valueOf('X'),
					Item.bucketEmpty, Character.valueOf('Y'), Block.netherBrick
			}));
		}
		if (BlockMachine.enable[PropsFactory.Machines.TRANSPOSER.ordinal()]) {
			GameRegistry.addRecipe(new ShapedOreRecipe(transposer, new Object[] {
					" X ", "YCY", "IPI", Character.valueOf('C'), machineFrame, Character.valueOf('I'), "ingotCopper", Character.valueOf('P'), ThermalExpansion.powerCoilGold, Character.valueOf('X'),
					Item.bucketEmpty, Character.valueOf('Y'), Block.glass
			}));
		}
		if (BlockMachine.enable[PropsFactory.Machines.ICE_GEN.ordinal()]) {
			GameRegistry.addRecipe(new ShapedOreRecipe(iceGen, new Object[] {
					" X ", "YCY", "IPI", Character.valueOf('C'), machineFrame, Character.valueOf('I'), "ingotCopper", Character.valueOf('P'), ThermalExpansion.powerCoilGold, Character.valueOf('X'),
					Block.pistonBase, Character.valueOf('Y'), Block.blockSnow
			}));
		}
		if (BlockMachine.enable[PropsFactory.Machines.ROCK_GEN.ordinal()]) {
			// The rock and water generators swap copper for tin and the gold coil for the
			// pneumatic servo.
			GameRegistry.addRecipe(new ShapedOreRecipe(rockGen, new Object[] {
					" X ", "YCY", "IPI", Character.valueOf('C'), machineFrame, Character.valueOf('I'), "ingotTin", Character.valueOf('P'), ThermalExpansion.pneumaticServo, Character.valueOf('X'),
					Block.pistonBase, Character.valueOf('Y'), Block.glass
			}));
		}
		if (BlockMachine.enable[PropsFactory.Machines.WATER_GEN.ordinal()]) {
			GameRegistry.addRecipe(new ShapedOreRecipe(waterGen, new Object[] {
					" X ", "YCY", "IPI", Character.valueOf('C'), machineFrame, Character.valueOf('I'), "ingotTin", Character.valueOf('P'), ThermalExpansion.pneumaticServo, Character.valueOf('X'),
					Item.bucketEmpty, Character.valueOf('Y'), Block.glass
			}));
		}
		// Four hardened glass around a tin ingot make the tank. Forge turns the Block output into
		// a single stack with metadata 0.
		if (BlockTank.enable) {
			GameRegistry.addRecipe(new ShapedOreRecipe(blockTank, new Object[] {
				" G ", "GTG", " G ", Character.valueOf('G'), blockGlass, Character.valueOf('T'), "ingotTin"
			}));
		}
		// Smelting slag gives one rockwool of metadata 8 and no experience.
		FurnaceRecipes.smelting().addSmelting(ThermalExpansion.slag.itemID, ThermalExpansion.slag.getItemDamage(), new ItemStack(blockRockwool, 1, 8), 0.0F);
		// Eight rockwool around a dye make eight rockwool of colour i.
		for (int i = 0; i < 16; i++) {
			// Dye damage runs in reverse to wool colour, hence 15 - i. For example, i = 0 uses dye
			// 15 for colour 0, and i = 14 uses dye 1.
			GameRegistry.addRecipe(new ItemStack(blockRockwool, 8, i), new Object[] {
					"###", "#D#", "###", Character.valueOf('#'), blockRockwool, Character.valueOf('D'), new ItemStack(Item.dyePowder, 1, 15 - i)
			});
		}
	}

	void loadOreDictionaryRecipes() {

		// Each manager scans the ore dictionary itself, which is why this runs in post-init.
		PulverizerManager.loadOreDictionaryRecipes();
		SawmillManager.loadOreDictionaryRecipes();
		SmelterManager.loadOreDictionaryRecipes();
	}

	void loadModuleIC2() {

		try {
			// Each lookup may return null, so each recipe is added only when both its empty cell
			// and its filled cell exist.
			ItemStack cell = Items.getItem("cell");
			ItemStack lavaCell = Items.getItem("lavaCell");
			ItemStack waterCell = Items.getItem("waterCell");

			if (cell != null) {
				if (lavaCell != null) {
					// An empty cell plus one bucket volume of lava gives a lava cell. The water
					// recipe below follows the same pattern.
					TransposerManager.addRecipe(cell, lavaCell, new LiquidStack(PropsCore.LAVA_ID, LiquidContainerRegistry.BUCKET_VOLUME));
				}
				if (waterCell != null) {
					TransposerManager.addRecipe(cell, waterCell, new LiquidStack(PropsCore.WATER_ID, LiquidContainerRegistry.BUCKET_VOLUME));
				}
			}
		} catch (Exception e) {
		}
	}

	void loadModuleForestry() {

		try {
			// Any exception from the Forestry API is caught here, and the remaining Forestry
			// recipes are skipped.
			ItemStack waxCapsule = ItemInterface.getItem("waxCapsule");
			ItemStack beeswax = ItemInterface.getItem("beeswax");
			ItemStack refractoryEmpty = ItemInterface.getItem("refractoryEmpty");
			ItemStack refractoryWax = ItemInterface.getItem("refractoryWax");

			// Both the capsule and the beeswax must resolve, because the extraction recipe returns
			// beeswax.
			if (waxCapsule != null && beeswax != null) {
				for (LiquidContainerData data : LiquidContainerRegistry.getRegisteredLiquidContainerData()) {
					// isItemEqual compares item id and damage, so only containers whose empty form
					// is the wax capsule match.
					if (data.container.isItemEqual(waxCapsule)) {
						// Each matching container gets a fill recipe and also an extraction recipe
						// that yields beeswax along with the liquid.
						TransposerManager.getInstance().addFillRecipe(80, data.container, data.filled, data.stillLiquid, false);
						TransposerManager.getInstance().addExtractionRecipe(80, data.filled, beeswax, data.stillLiquid, 33, false);
					}
				}
			}
			// The same pairing is used for refractory capsules, with refractory wax returned on
			// extraction.
			if (refractoryEmpty != null && refractoryWax != null) {
				for (LiquidContainerData data : LiquidContainerRegistry.getRegisteredLiquidContainerData()) {
					if (data.container.isItemEqual(refractoryEmpty)) {
						TransposerManager.getInstance().addFillRecipe(80, data.container, data.filled, data.stillLiquid, false);
						TransposerManager.getInstance().addExtractionRecipe(80, data.filled, refractoryWax, data.stillLiquid, 33, false);
					}
				}

			}
		} catch (Exception e) {
		}
	}
}
