/*
 * Starts the mod across three FML lifecycle phases. preInit reads the config file into local
 * options and static PropsCore and BlockOre settings. initialize builds the ore block and items
 * from configured ids, then fills the item stacks, world generation clusters and crafting recipes.
 * modsLoaded adds what depends on other mods and registers the integrations. All results live in
 * public static fields, so the call order matters: loadItems needs the block and items made in
 * initialize, and loadWorldGeneration and loadRecipes need the stacks made by loadItems.
 */
package thermalexpansion;

import buildcraft.api.gates.ActionManager;
import buildcraft.api.gates.Trigger;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import dan200.turtle.api.TurtleAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.liquids.LiquidStack;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import railcraft.common.api.core.items.ItemRegistry;

import thermalexpansion.core.LiquidRegistry;
import thermalexpansion.core.PropsCore;
import thermalexpansion.core.ProxyCore;
import thermalexpansion.core.block.BlockOre;
import thermalexpansion.core.block.ItemBlockOre;
import thermalexpansion.core.gui.CreativeTabTE;
import thermalexpansion.core.gui.GuiHandler;
import thermalexpansion.core.item.ItemPainter;
import thermalexpansion.core.item.ItemTE;
import thermalexpansion.core.item.ItemWrench;
import thermalexpansion.core.network.PacketHandler;
import thermalexpansion.core.triggers.TriggerEnergyStored;
import thermalexpansion.core.triggers.TriggersTE;
import thermalexpansion.core.utils.ConfigHandler;
import thermalexpansion.core.utils.Localization;
import thermalexpansion.core.utils.Utils;
import thermalexpansion.core.utils.VersionUtils;
import thermalexpansion.core.world.WorldHandler;
import thermalexpansion.plugins.cc.TurtleBucket;
import thermalexpansion.plugins.cc.TurtleWrench;

import unnamed.agi;
import unnamed.agk;
import unnamed.amq;
import unnamed.tj;
import unnamed.up;
import unnamed.ur;
import unnamed.wj;

/**
 * In the FML dependency string, Forge is required at or above the given build, while
 * BuildCraft|Core and CCTurtle appear only as "after:" entries, which set load order without
 * requiring either mod.
 */
@Mod(name = "Thermal Expansion", modid = "ThermalExpansion", version = "2.1.6.0", dependencies = "required-after:Forge@[6.5.0.470,);after:BuildCraft|Core;after:CCTurtle", useMetadata = false)
@NetworkMod(channels = { "ThermalExpansion" }, packetHandler = PacketHandler.class, clientSideRequired = true, serverSideRequired = false)
public class ThermalExpansion {

	// FML fills this field with a ProxyCoreClient on the client and a ProxyCore on a dedicated
	// server, so the proxy calls in initialize and modsLoaded do side-specific work without
	// checking the side here.
	@SidedProxy(clientSide = "thermalexpansion.core.ProxyCoreClient", serverSide = "thermalexpansion.core.ProxyCore")
	public static ProxyCore proxy;

	// FML injects the running mod object under this id, and initialize passes it to
	// registerGuiHandler.
	@Mod.Instance("ThermalExpansion")
	public static ThermalExpansion instance;

	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent event) {

		// Runs before any config is read, so it does not depend on the update.notifications
		// setting loaded below.
		VersionUtils.checkForNewVersion();
		// These locals start at fixed fallbacks so that an exception in the config block leaves
		// usable values. The fallback for draw borders is false although its config default is
		// true, so a failed load turns slot borders off.
		boolean optionColorBlind = false;
		boolean optionDrawBorders = false;
		boolean optionTutorialTabs = false;
		boolean optionUpdateNotice = false;
		// Seeded from the current PropsCore value, so a failed config read makes the range check
		// below reassign the existing value.
		int tweakLavaMJ = PropsCore.lavaMJ;

		try {
			// The file sits in a cofh subfolder of the FML config directory. Every ConfigHandler
			// call in this file, including those in initialize and loadWorldGeneration, works on
			// this configuration.
			ConfigHandler.setConfiguration(new Configuration(new File(event.getModConfigurationDirectory(), "cofh/thermalexpansion.cfg")));
			// These renames run before the get calls below, which read the ore switches only under
			// the new world.feature category and key.
			ConfigHandler.renameEntry("world.gen", "ore.copper", "world.feature", "ore.copper", true);
			ConfigHandler.renameEntry("world.gen", "ore.tin", "world.feature", "ore.tin", true);
			ConfigHandler.renameEntry("world.gen", "ore.silver", "world.feature", "ore.silver", true);
			ConfigHandler.renameEntry("world.gen", "ore.lead", "world.feature", "ore.lead", true);
			ConfigHandler.renameEntry("item", "liquid.energy.redstone", "item", "item.core.liquid", true);
			// Ids are declared here in preInit but are read only in initialize, after
			// ConfigHandler.init().
			ConfigHandler.addBlockEntry("block.core.ore");
			ConfigHandler.addItemEntry("item.core.wrench");
			ConfigHandler.addItemEntry("item.core.painter");
			ConfigHandler.addItemEntry("item.core.component", 1);
			ConfigHandler.addItemEntry("item.core.material", 1);
			ConfigHandler.addItemEntry("item.core.liquid", 2);

			String category = "world.feature";
			// Each ore's switch is indexed by its PropsCore.Ores ordinal. loadWorldGeneration
			// reads these flags later to decide which clusters get added.
			BlockOre.enable[PropsCore.Ores.COPPER.ordinal()] = ConfigHandler.get(category, "ore.copper", true);
			BlockOre.enable[PropsCore.Ores.TIN.ordinal()] = ConfigHandler.get(category, "ore.tin", true);
			BlockOre.enable[PropsCore.Ores.SILVER.ordinal()] = ConfigHandler.get(category, "ore.silver", true);
			BlockOre.enable[PropsCore.Ores.LEAD.ordinal()] = ConfigHandler.get(category, "ore.lead", true);
			// Nickel has no config key and is always switched on.
			BlockOre.enable[PropsCore.Ores.NICKEL.ordinal()] = true;

			category = "general";
			optionColorBlind = ConfigHandler.get(category, "graphics.colorblind", false);
			optionDrawBorders = ConfigHandler.get(category, "graphics.slotborders", true);
			optionTutorialTabs = ConfigHandler.get(category, "tutorial.tabs", true);
			optionUpdateNotice = ConfigHandler.get(category, "update.notifications", true);

			category = "tweak";
			tweakLavaMJ = ConfigHandler.get(category, "core.lava.mj", PropsCore.lavaMJ);

		} catch (Exception e) {
			// The error is logged and startup goes on with whatever values were set before the
			// failure.
			Utils.coreLog.log(Level.SEVERE, "Configuration File load error: Thermal Expansion.", e);
		}

		Localization.addLocalization("/thermalexpansion/lang/", "en_US");

		// In colour-blind mode, the block and common GUI texture paths are swapped before
		// initialize passes PropsCore.textureBlocks to the component item.
		if (optionColorBlind) {
			PropsCore.textureBlocks = "/thermalexpansion/gfx/block_textures_cb.png";
			PropsCore.textureGuiCommon = "/thermalexpansion/gfx/gui/common_cb.png";
		}
		PropsCore.drawGuiBorders = optionDrawBorders;
		PropsCore.enableUpdateNotice = optionUpdateNotice;

		// Only values from 1000 up to 23999 are accepted. For example, 24000 or 999 keeps the
		// current PropsCore.lavaMJ and logs a notice, while 5000 replaces it.
		if (tweakLavaMJ < 1000 || tweakLavaMJ >= 24000) {
			Utils.coreLog.log(Level.INFO, "'core.lava.mj'config value is out of acceptable range. Using default.");
		} else {
			PropsCore.lavaMJ = tweakLavaMJ;
		}
		
	}

	@Mod.Init
	public void initialize(FMLInitializationEvent event) {

		// Must come before getBlockId and getItemId, which look up the entries declared in
		// preInit.
		ConfigHandler.init();
		// The block is registered with ItemBlockOre as its item form, under the same key used for
		// its config id.
		blockOre = new BlockOre(ConfigHandler.getBlockId("block.core.ore"));
		GameRegistry.registerBlock(blockOre, ItemBlockOre.class, "block.core.ore");

		// The creative tab passed here is the static tabTE, which is built when the class loads,
		// so it already exists at this point.
		itemWrench = (ItemWrench) new ItemWrench(ConfigHandler.getItemId("item.core.wrench")).b("tool").a(tabTE);
		
		itemComponent = (ItemTE) new ItemTE(ConfigHandler.getItemId("item.core.component"), PropsCore.textureBlocks).b("component").a(tabTE);
		itemMaterial = (ItemTE) new ItemTE(ConfigHandler.getItemId("item.core.material")).b("material").a(tabTE);
		// The liquid item is given its own texture sheet, unlike the material item, which uses the
		// constructor's default.
		itemLiquid = (ItemTE) new ItemTE(ConfigHandler.getItemId("item.core.liquid"), "/thermalexpansion/gfx/liquid_textures.png").b("liquid").a(tabTE);
		itemLiquid.hide();
		
		// The order is fixed. loadItems fills the ore and material stacks, which
		// loadWorldGeneration and loadRecipes both read.
		loadItems();
		loadWorldGeneration();
		loadRecipes();
		// The clusters added by loadWorldGeneration go into WorldHandler, and this registers that
		// handler with the game so they generate.
		GameRegistry.registerWorldGenerator(WorldHandler.instance);
		NetworkRegistry.instance().registerGuiHandler(instance, GuiHandler.instance);
		proxy.registerGuiInformation();
		proxy.registerRenderInformation();
	}

	@Mod.PostInit
	public void modsLoaded(FMLPostInitializationEvent event) {

		// Runs in postInit so that ingotBronze and ingotBrass entries registered by other mods
		// during their own init are already in the ore dictionary.
		loadOreDictionaryRecipes();
		loadModuleCC();

		// The steam lookup is guarded by the loaded check, and any exception from it is ignored,
		// so a missing or changed Railcraft API cannot stop startup. A null result just skips
		// registration.
		if (Loader.isModLoaded("Railcraft")) {
			try {
				ur steam = ItemRegistry.getItem("liquid.steam", 1);
				if (steam != null)
					LiquidRegistry.registerLiquid(new LiquidStack(steam.c, 800, steam.j()), 0, 160, true);
			} catch (Exception e)
			{
			}
		}
		// The TriggersTE instance is handed to BuildCraft's ActionManager as a trigger provider.
		ActionManager.registerTriggerProvider(TriggersTE.instance);
		
		proxy.registerTickHandlers();
		// Runs last, after every config read, including those in loadWorldGeneration during
		// initialize.
		ConfigHandler.cleanUp();
	}

	// Fills every item stack field. The ore stacks take block metadata 0 to 4, and each addItem
	// call takes two numbers plus a name. The first numbers are grouped in steps of 32 (dusts 32,
	// ingots 64, crystals 96 and so on) and the second in steps of 16. The two sequences do not
	// match one to one: dustNickel is first 40 but second 6, and dustElectrum is 38 against 8.
	void loadItems() {

		oreCopper = new ur(blockOre, 1, 0);
		oreTin = new ur(blockOre, 1, 1);
		oreSilver = new ur(blockOre, 1, 2);
		oreLead = new ur(blockOre, 1, 3);
		oreNickel = new ur(blockOre, 1, 4);

		// Iron, gold and obsidian dusts sit in the first group. Obsidian uses second number 17,
		// outside this group's 0 to 15 run.
		dustIron = itemMaterial.addItem(0 + 0, 0 + 0, "dustIron");
		dustGold = itemMaterial.addItem(0 + 1, 0 + 1, "dustGold");
		dustObsidian = itemMaterial.addItem(0 + 3, 0 + 17, "dustObsidian");

		dustCopper = itemMaterial.addItem(32 + 0, 0 + 2, "dustCopper");
		dustTin = itemMaterial.addItem(32 + 1, 0 + 3, "dustTin");
		dustSilver = itemMaterial.addItem(32 + 2, 0 + 4, "dustSilver");
		dustLead = itemMaterial.addItem(32 + 3, 0 + 5, "dustLead");
		dustNickel = itemMaterial.addItem(32 + 8, 0 + 6, "dustNickel");
		dustPlatinum = itemMaterial.addItem(32 + 9, 0 + 7, "dustPlatinum");
		dustElectrum = itemMaterial.addItem(32 + 6, 0 + 8, "dustElectrum");
		dustInvar = itemMaterial.addItem(32 + 7, 0 + 9, "dustInvar");
		dustBronze = itemMaterial.addItem(32 + 4, 0 + 10, "dustBronze");
		dustBrass = itemMaterial.addItem(32 + 5, 0 + 11, "dustBrass");

		ingotCopper = itemMaterial.addItem(64 + 0, 16 + 2, "ingotCopper");
		ingotTin = itemMaterial.addItem(64 + 1, 16 + 3, "ingotTin");
		ingotSilver = itemMaterial.addItem(64 + 2, 16 + 4, "ingotSilver");
		ingotLead = itemMaterial.addItem(64 + 3, 16 + 5, "ingotLead");
		ingotNickel = itemMaterial.addItem(64 + 4, 16 + 6, "ingotNickel");
		ingotPlatinum = itemMaterial.addItem(64 + 5, 16 + 7, "ingotPlatinum");
		ingotElectrum = itemMaterial.addItem(64 + 6, 16 + 8, "ingotElectrum");
		ingotInvar = itemMaterial.addItem(64 + 7, 16 + 9, "ingotInvar");

		crystalSulfur = itemMaterial.addItem(96 + 0, 32 + 0, "crystalSulfur");
		crystalNiter = itemMaterial.addItem(96 + 1, 32 + 1, "crystalNiter");

		woodchips = itemMaterial.addItem(128 + 0, 48 + 0, "woodchips");
		sawdust = itemMaterial.addItem(128 + 1, 48 + 1, "sawdust");
		sawdustCompressed = itemMaterial.addItem(128 + 2, 48 + 2, "sawdustCompressed");
		slag = itemMaterial.addItem(128 + 3, 48 + 3, "slag");
		slagRich = itemMaterial.addItem(128 + 4, 48 + 4, "slagRich");

		pneumaticServo = itemMaterial.addItem(160 + 0, 64 + 0, "pneumaticServo");
		powerCoilGold = itemMaterial.addItem(160 + 1, 64 + 1, "powerCoilGold");
		powerCoilSilver = itemMaterial.addItem(160 + 2, 64 + 2, "powerCoilSilver");
		powerCoilElectrum = itemMaterial.addItem(160 + 3, 64 + 3, "powerCoilElectrum");
		gearCopper = itemMaterial.addItem(160 + 4, 64 + 4, "gearCopper");
		gearTin = itemMaterial.addItem(160 + 5, 64 + 5, "gearTin");
		gearInvar = itemMaterial.addItem(160 + 6, 64 + 6, "gearInvar");

		// The wrench's second number is 32 * 7 = 224.
		wrench = itemWrench.addItem(0, 32 * 7 + 0, "wrench");

		// Adds 16 redstone liquid entries with numbers 0 to 15. Only the first stack, at 0, is
		// kept in liquidRedstone.
		for (int i = 0; i < 16; i++) {
			if (i == 0)
				liquidRedstone = itemLiquid.addItem(i + 0, i + 0, "redstone", true);
			else
				itemLiquid.addItem(i + 0, i + 0, "redstone", true);
		}

		// This loop runs only once, for i = 64. It adds one ender liquid with numbers 64 and 128
		// and stores it in liquidEnder.
		for (int i = 64; i < 65; i++) {
			if (i == 64)
				liquidEnder = itemLiquid.addItem(i + 0, i + 64, "ender", true);
			else
				itemLiquid.addItem(i + 0, i + 64, "ender", true);
		}

		// Registering under these ore dictionary names is what lets the string keys in the ore
		// recipes, such as "ingotSilver", match these items as well as same-named items from other
		// mods.
		OreDictionary.registerOre("dustObsidian", dustObsidian);

		OreDictionary.registerOre("oreCopper", oreCopper);
		OreDictionary.registerOre("oreTin", oreTin);
		OreDictionary.registerOre("oreSilver", oreSilver);
		OreDictionary.registerOre("oreLead", oreLead);
		OreDictionary.registerOre("oreNickel", oreNickel);

		OreDictionary.registerOre("dustIron", dustIron);
		OreDictionary.registerOre("dustGold", dustGold);
		OreDictionary.registerOre("dustCopper", dustCopper);
		OreDictionary.registerOre("dustTin", dustTin);
		OreDictionary.registerOre("dustSilver", dustSilver);
		OreDictionary.registerOre("dustLead", dustLead);
		OreDictionary.registerOre("dustNickel", dustNickel);
		OreDictionary.registerOre("dustPlatinum", dustPlatinum);
		OreDictionary.registerOre("dustElectrum", dustElectrum);
		OreDictionary.registerOre("dustInvar", dustInvar);
		OreDictionary.registerOre("dustBronze", dustBronze);
		OreDictionary.registerOre("dustBrass", dustBrass);

		OreDictionary.registerOre("ingotCopper", ingotCopper);
		OreDictionary.registerOre("ingotTin", ingotTin);
		OreDictionary.registerOre("ingotSilver", ingotSilver);
		OreDictionary.registerOre("ingotLead", ingotLead);
		OreDictionary.registerOre("ingotNickel", ingotNickel);
		OreDictionary.registerOre("ingotPlatinum", ingotPlatinum);
		OreDictionary.registerOre("ingotElectrum", ingotElectrum);
		OreDictionary.registerOre("ingotInvar", ingotInvar);

		OreDictionary.registerOre("gearCopper", gearCopper);
		OreDictionary.registerOre("gearTin", gearTin);
		OreDictionary.registerOre("gearInvar", gearInvar);

		// The metadata 0 to 4 used here must stay in step with the stacks built above: copper 0,
		// tin 1, silver 2, lead 3, nickel 4.
		wj.a().addSmelting(blockOre.cm, 0, ingotCopper, 0.0F);
		wj.a().addSmelting(blockOre.cm, 1, ingotTin, 0.0F);
		wj.a().addSmelting(blockOre.cm, 2, ingotSilver, 0.0F);
		wj.a().addSmelting(blockOre.cm, 3, ingotLead, 0.0F);
		wj.a().addSmelting(blockOre.cm, 4, ingotNickel, 0.0F);

		// Dust smelting keys on each dust stack's own fields, so it follows whatever numbers
		// addItem handed out. Platinum, electrum and invar ingots have no ore and come only from
		// dust.
		wj.a().addSmelting(dustCopper.c, dustCopper.j(), ingotCopper, 0.0F);
		wj.a().addSmelting(dustTin.c, dustTin.j(), ingotTin, 0.0F);
		wj.a().addSmelting(dustSilver.c, dustSilver.j(), ingotSilver, 0.0F);
		wj.a().addSmelting(dustLead.c, dustLead.j(), ingotLead, 0.0F);
		wj.a().addSmelting(dustNickel.c, dustNickel.j(), ingotNickel, 0.0F);
		wj.a().addSmelting(dustPlatinum.c, dustPlatinum.j(), ingotPlatinum, 0.0F);
		wj.a().addSmelting(dustElectrum.c, dustElectrum.j(), ingotElectrum, 0.0F);
		wj.a().addSmelting(dustInvar.c, dustInvar.j(), ingotInvar, 0.0F);
	}

	// Reads the generation tweaks, builds one cluster for each mod ore, and adds only the clusters
	// for enabled ores. It can also add extra iron, gold and diamond clusters.
	void loadWorldGeneration() {

		// Sized by the VanillaGen enum. These arrays stay at zero unless augmentation is on and
		// the reads succeed.
		int[] vanillaNumClusters = new int[PropsCore.VanillaGen.values().length];
		int[] vanillaClusterSize = new int[PropsCore.VanillaGen.values().length];

		try {
			String category = "world.feature";
			WorldHandler.augmentVanillaGen = ConfigHandler.get(category, "ore.vanilla.augment", false);

			category = "world.tweak";
			// Each read uses the value already in the PropsCore array as its default, so a missing
			// key or an exception leaves the built-in bounds and counts in place. Nickel has no
			// keys and always uses those built-in values.
			PropsCore.oreLowerBound[PropsCore.Ores.COPPER.ordinal()] = ConfigHandler.get(category, "ore.copper.minY", PropsCore.oreLowerBound[PropsCore.Ores.COPPER.ordinal()]);
			PropsCore.oreUpperBound[PropsCore.Ores.COPPER.ordinal()] = ConfigHandler.get(category, "ore.copper.maxY", PropsCore.oreUpperBound[PropsCore.Ores.COPPER.ordinal()]);
			PropsCore.oreNumCluster[PropsCore.Ores.COPPER.ordinal()] = ConfigHandler.get(category, "ore.copper.numClusters", PropsCore.oreNumCluster[PropsCore.Ores.COPPER.ordinal()]);
			PropsCore.oreClusterSize[PropsCore.Ores.COPPER.ordinal()] = ConfigHandler.get(category, "ore.copper.clusterSize", PropsCore.oreClusterSize[PropsCore.Ores.COPPER.ordinal()]);

			PropsCore.oreLowerBound[PropsCore.Ores.TIN.ordinal()] = ConfigHandler.get(category, "ore.tin.minY", PropsCore.oreLowerBound[PropsCore.Ores.TIN.ordinal()]);
			PropsCore.oreUpperBound[PropsCore.Ores.TIN.ordinal()] = ConfigHandler.get(category, "ore.tin.maxY", PropsCore.oreUpperBound[PropsCore.Ores.TIN.ordinal()]);
			PropsCore.oreNumCluster[PropsCore.Ores.TIN.ordinal()] = ConfigHandler.get(category, "ore.tin.numClusters", PropsCore.oreNumCluster[PropsCore.Ores.TIN.ordinal()]);
			PropsCore.oreClusterSize[PropsCore.Ores.TIN.ordinal()] = ConfigHandler.get(category, "ore.tin.clusterSize", PropsCore.oreClusterSize[PropsCore.Ores.TIN.ordinal()]);

			PropsCore.oreLowerBound[PropsCore.Ores.SILVER.ordinal()] = ConfigHandler.get(category, "ore.silver.minY", PropsCore.oreLowerBound[PropsCore.Ores.SILVER.ordinal()]);
			PropsCore.oreUpperBound[PropsCore.Ores.SILVER.ordinal()] = ConfigHandler.get(category, "ore.silver.maxY", PropsCore.oreUpperBound[PropsCore.Ores.SILVER.ordinal()]);
			PropsCore.oreNumCluster[PropsCore.Ores.SILVER.ordinal()] = ConfigHandler.get(category, "ore.silver.numClusters", PropsCore.oreNumCluster[PropsCore.Ores.SILVER.ordinal()]);
			PropsCore.oreClusterSize[PropsCore.Ores.SILVER.ordinal()] = ConfigHandler.get(category, "ore.silver.clusterSize", PropsCore.oreClusterSize[PropsCore.Ores.SILVER.ordinal()]);

			PropsCore.oreLowerBound[PropsCore.Ores.LEAD.ordinal()] = ConfigHandler.get(category, "ore.lead.minY", PropsCore.oreLowerBound[PropsCore.Ores.LEAD.ordinal()]);
			PropsCore.oreUpperBound[PropsCore.Ores.LEAD.ordinal()] = ConfigHandler.get(category, "ore.lead.maxY", PropsCore.oreUpperBound[PropsCore.Ores.LEAD.ordinal()]);
			PropsCore.oreNumCluster[PropsCore.Ores.LEAD.ordinal()] = ConfigHandler.get(category, "ore.lead.numClusters", PropsCore.oreNumCluster[PropsCore.Ores.LEAD.ordinal()]);
			PropsCore.oreClusterSize[PropsCore.Ores.LEAD.ordinal()] = ConfigHandler.get(category, "ore.lead.clusterSize", PropsCore.oreClusterSize[PropsCore.Ores.LEAD.ordinal()]);

			if (WorldHandler.augmentVanillaGen) {
				// These keys are read under world.tweak, because category was changed above. They
				// default to 0 clusters of size 0.
				vanillaNumClusters[PropsCore.VanillaGen.IRON.ordinal()] = ConfigHandler.get(category, "ore.iron.numClusters", 0);
				vanillaClusterSize[PropsCore.VanillaGen.IRON.ordinal()] = ConfigHandler.get(category, "ore.iron.clusterSize", 0);
				vanillaNumClusters[PropsCore.VanillaGen.GOLD.ordinal()] = ConfigHandler.get(category, "ore.gold.numClusters", 0);
				vanillaClusterSize[PropsCore.VanillaGen.GOLD.ordinal()] = ConfigHandler.get(category, "ore.gold.clusterSize", 0);
				vanillaNumClusters[PropsCore.VanillaGen.DIAMOND.ordinal()] = ConfigHandler.get(category, "ore.diamond.numClusters", 0);
				vanillaClusterSize[PropsCore.VanillaGen.DIAMOND.ordinal()] = ConfigHandler.get(category, "ore.diamond.clusterSize", 0);
			}
		} catch (Exception e) {
			Utils.coreLog.log(Level.SEVERE, "Configuration File load error: Thermal Expansion.", e);
		}

		List<WorldHandler.ResourceEntry> copperList = new ArrayList();
		copperList.add(new WorldHandler.ResourceEntry(oreCopper, 1));
		WorldHandler.ResourceCluster copperCluster = new WorldHandler.ResourceCluster(copperList, PropsCore.oreLowerBound[PropsCore.Ores.COPPER.ordinal()], PropsCore.oreUpperBound[PropsCore.Ores.COPPER.ordinal()], PropsCore.oreNumCluster[PropsCore.Ores.COPPER.ordinal()],
				PropsCore.oreClusterSize[PropsCore.Ores.COPPER.ordinal()]);

		List<WorldHandler.ResourceEntry> tinList = new ArrayList();
		tinList.add(new WorldHandler.ResourceEntry(oreTin, 1));
		WorldHandler.ResourceCluster tinCluster = new WorldHandler.ResourceCluster(tinList, PropsCore.oreLowerBound[PropsCore.Ores.TIN.ordinal()], PropsCore.oreUpperBound[PropsCore.Ores.TIN.ordinal()], PropsCore.oreNumCluster[PropsCore.Ores.TIN.ordinal()],
				PropsCore.oreClusterSize[PropsCore.Ores.TIN.ordinal()]);

		List<WorldHandler.ResourceEntry> silverList = new ArrayList();
		// The silver cluster mixes two entries, silver weighted 90 and lead weighted 10. The lead
		// cluster below uses 80 lead and 20 silver.
		silverList.add(new WorldHandler.ResourceEntry(oreSilver, 90));
		silverList.add(new WorldHandler.ResourceEntry(oreLead, 10));
		WorldHandler.ResourceCluster silverCluster = new WorldHandler.ResourceCluster(silverList, PropsCore.oreLowerBound[PropsCore.Ores.SILVER.ordinal()], PropsCore.oreUpperBound[PropsCore.Ores.SILVER.ordinal()], PropsCore.oreNumCluster[PropsCore.Ores.SILVER.ordinal()],
				PropsCore.oreClusterSize[PropsCore.Ores.SILVER.ordinal()]);

		List<WorldHandler.ResourceEntry> leadList = new ArrayList();
		leadList.add(new WorldHandler.ResourceEntry(oreLead, 80));
		leadList.add(new WorldHandler.ResourceEntry(oreSilver, 20));
		WorldHandler.ResourceCluster leadCluster = new WorldHandler.ResourceCluster(leadList, PropsCore.oreLowerBound[PropsCore.Ores.LEAD.ordinal()], PropsCore.oreUpperBound[PropsCore.Ores.LEAD.ordinal()], PropsCore.oreNumCluster[PropsCore.Ores.LEAD.ordinal()],
				PropsCore.oreClusterSize[PropsCore.Ores.LEAD.ordinal()]);

		List<WorldHandler.ResourceEntry> nickelList = new ArrayList();
		nickelList.add(new WorldHandler.ResourceEntry(oreNickel, 1));
		WorldHandler.ResourceCluster nickelCluster = new WorldHandler.ResourceCluster(nickelList, PropsCore.oreLowerBound[PropsCore.Ores.NICKEL.ordinal()], PropsCore.oreUpperBound[PropsCore.Ores.NICKEL.ordinal()], PropsCore.oreNumCluster[PropsCore.Ores.NICKEL.ordinal()],
				PropsCore.oreClusterSize[PropsCore.Ores.NICKEL.ordinal()]);

		// Every cluster is built, but only enabled ones are added. Because the lead cluster also
		// holds oreSilver, turning silver off does not by itself stop silver ore from generating
		// while lead is on, and the reverse is true for lead.
		if (BlockOre.enable[PropsCore.Ores.COPPER.ordinal()])
			WorldHandler.addResourceCluster(copperCluster);
		if (BlockOre.enable[PropsCore.Ores.TIN.ordinal()])
			WorldHandler.addResourceCluster(tinCluster);
		if (BlockOre.enable[PropsCore.Ores.SILVER.ordinal()])
			WorldHandler.addResourceCluster(silverCluster);
		if (BlockOre.enable[PropsCore.Ores.LEAD.ordinal()])
			WorldHandler.addResourceCluster(leadCluster);
		if (BlockOre.enable[PropsCore.Ores.NICKEL.ordinal()])
			WorldHandler.addResourceCluster(nickelCluster);

		// The extra clusters span heights 0 to 64 for iron, 0 to 32 for gold and 0 to 16 for
		// diamond. Each is restricted to the overworld and uses the cluster counts and sizes read
		// above.
		if (WorldHandler.augmentVanillaGen) {
			List<WorldHandler.ResourceEntry> ironList = new ArrayList();
			ironList.add(new WorldHandler.ResourceEntry(new ur(amq.K), 1));
			WorldHandler.ResourceCluster ironCluster = new WorldHandler.ResourceCluster(ironList, 0, 64, vanillaNumClusters[PropsCore.VanillaGen.IRON.ordinal()], vanillaClusterSize[PropsCore.VanillaGen.IRON.ordinal()]);
			ironCluster.setOverWorldOnly();

			List<WorldHandler.ResourceEntry> goldList = new ArrayList();
			goldList.add(new WorldHandler.ResourceEntry(new ur(amq.J), 1));
			WorldHandler.ResourceCluster goldCluster = new WorldHandler.ResourceCluster(goldList, 0, 32, vanillaNumClusters[PropsCore.VanillaGen.GOLD.ordinal()], vanillaClusterSize[PropsCore.VanillaGen.GOLD.ordinal()]);
			goldCluster.setOverWorldOnly();

			List<WorldHandler.ResourceEntry> diamondList = new ArrayList();
			diamondList.add(new WorldHandler.ResourceEntry(new ur(amq.az), 1));
			WorldHandler.ResourceCluster diamondCluster = new WorldHandler.ResourceCluster(diamondList, 0, 16, vanillaNumClusters[PropsCore.VanillaGen.DIAMOND.ordinal()], vanillaClusterSize[PropsCore.VanillaGen.DIAMOND.ordinal()]);
			diamondCluster.setOverWorldOnly();

			WorldHandler.addResourceCluster(ironCluster);
			WorldHandler.addResourceCluster(goldCluster);
			WorldHandler.addResourceCluster(diamondCluster);
		}
	}

	void loadRecipes() {

		// ShapedOreRecipe lets the "ingotSilver" key match any item registered under that name in
		// loadItems or by another mod.
		GameRegistry.addRecipe(new ShapedOreRecipe(wrench, new Object[] { "I I", " S ", " I ", Character.valueOf('I'), up.o, Character.valueOf('S'), "ingotSilver" }));
		// There are two copies of this recipe, one for metadata 0 and one for metadata 1 of the
		// third ingredient, so either variant is accepted.
		GameRegistry.addShapelessRecipe(new ur(up.M, 1), new Object[] { crystalNiter, crystalSulfur, new ur(up.m, 1, 0) });
		GameRegistry.addShapelessRecipe(new ur(up.M, 1), new Object[] { crystalNiter, crystalSulfur, new ur(up.m, 1, 1) });
		GameRegistry.addRecipe(new ur(up.aK, 3), new Object[] { "###", '#', woodchips });
		// Eight sawdust in a ring, with the centre left empty, make the compressed form.
		GameRegistry.addRecipe(sawdustCompressed, new Object[] { "###", "# #", "###", '#', sawdust });
		
		// Compressed sawdust smelts to metadata 1 of up.m, the same variant the second recipe
		// above accepts.
		wj.a().addSmelting(sawdustCompressed.c, sawdustCompressed.j(), new ur(up.m, 1, 1), 0.0F);
		wj.a().addSmelting(dustGold.c, dustGold.j(), new ur(up.p, 1), 0.0F);
		wj.a().addSmelting(dustIron.c, dustIron.j(), new ur(up.o, 1), 0.0F);

		// Uses plain ShapedRecipe item references for every ingredient, unlike the silver and
		// electrum coils, which go through ore dictionary keys.
		GameRegistry.addRecipe(pneumaticServo, new Object[] { " I ", "GRG", " I ", 'R', up.aC, 'G', amq.P, 'I', up.o });
		GameRegistry.addRecipe(powerCoilGold, new Object[] { "  R", " G ", "R  ", 'R', up.aC, 'G', up.p });
		GameRegistry.addRecipe(new ShapedOreRecipe(powerCoilSilver, new Object[] { "  R", " G ", "R  ", 'R', up.aC, 'G', "ingotSilver" }));
		GameRegistry.addRecipe(new ShapedOreRecipe(powerCoilElectrum, new Object[] { "  R", " G ", "R  ", 'R', up.aC, 'G', "ingotElectrum" }));
		GameRegistry.addRecipe(new ShapedOreRecipe(gearCopper, new Object[] { " X ", "XIX", " X ", 'X', "ingotCopper", 'I', up.o }));
		GameRegistry.addRecipe(new ShapedOreRecipe(gearTin, new Object[] { " X ", "XIX", " X ", 'X', "ingotTin", 'I', up.o }));
		GameRegistry.addRecipe(new ShapedOreRecipe(gearInvar, new Object[] { " X ", "XIX", " X ", 'X', "ingotInvar", 'I', up.o }));

		// Each blend output is taken from its dust through l(), and its a field is then set: 2 for
		// electrum from two ingredients, 3 for invar from three, 2 for bronze and 4 for brass.
		ur electrumBlend = dustElectrum.l();
		electrumBlend.a = 2;
		// ShapelessOreRecipe takes ore dictionary names, so gold and silver dust from other mods
		// also count.
		GameRegistry.addRecipe(new ShapelessOreRecipe(electrumBlend, new Object[] { "dustGold", "dustSilver" }));

		ur invarBlend = dustInvar.l();
		invarBlend.a = 3;
		GameRegistry.addRecipe(new ShapelessOreRecipe(invarBlend, new Object[] { "dustIron", "dustIron", "dustNickel" }));

		ur bronzeBlend = dustBronze.l();
		bronzeBlend.a = 2;
		// The bronze recipes and the brass recipe below take the exact dust stacks, not ore names.
		// Bronze can come from three copper and one tin, or from four brass, and two bronze make
		// brass, so the two dusts convert in both directions.
		GameRegistry.addShapelessRecipe(bronzeBlend, new Object[] { dustCopper, dustCopper, dustCopper, dustTin });
		GameRegistry.addShapelessRecipe(bronzeBlend, new Object[] { dustBrass, dustBrass, dustBrass, dustBrass });

		ur brassBlend = dustBrass.l();
		brassBlend.a = 4;
		GameRegistry.addShapelessRecipe(brassBlend, new Object[] { dustBronze, dustBronze });
	}

	// Adds bronze and brass dust smelting only when some mod has registered the matching ingot.
	// The result is taken from the first registered entry through l() with its a field set to 1.
	// With no entry, that dust gets no smelting recipe.
	void loadOreDictionaryRecipes() {

		ArrayList<ur> registeredOres;
		ur ingotBronze = null;
		ur ingotBrass = null;

		registeredOres = OreDictionary.getOres("ingotBronze");
		if (registeredOres.size() > 0) {
			ingotBronze = registeredOres.get(0).l();
			ingotBronze.a = 1;
			wj.a().addSmelting(dustBronze.c, dustBronze.j(), ingotBronze, 0.0F);
		}

		registeredOres = OreDictionary.getOres("ingotBrass");
		if (registeredOres.size() > 0) {
			ingotBrass = registeredOres.get(0).l();
			ingotBrass.a = 1;
			wj.a().addSmelting(dustBrass.c, dustBrass.j(), ingotBrass, 0.0F);
		}
	}

	void loadModuleCC() {
		
		// The wrench turtle upgrade is always registered with number 200. The bucket upgrade, 201,
		// is added only when the Factory module is loaded.
		TurtleAPI.registerUpgrade(new TurtleWrench(200, "Engineering"));
		if (Loader.isModLoaded("ThermalExpansion|Factory")) {
			TurtleAPI.registerUpgrade(new TurtleBucket(201, "Liquid"));
		}
	}

	/* COMMON VARIABLES */
	public static final tj tabTE = new CreativeTabTE();

	// Both are built when the class loads, each from an agk constant.
	public static agi clothFireproof = new agi(agk.e);
	public static agi woodFireproof = new agi(agk.o);

	/* GENERIC ORE VARIABLES */
	public static amq blockOre;

	/* GENERIC ITEM VARIABLES */
	public static ItemWrench itemWrench;
	// These item fields are assigned in initialize, except itemPainter.
	public static ItemPainter itemPainter;
	public static ItemTE itemComponent;
	public static ItemTE itemMaterial;
	public static ItemTE itemLiquid;
	
	/* TRIGGERS */
	public static Trigger triggerEmptyEnergy = new TriggerEnergyStored(0, TriggerEnergyStored.State.Empty);
	// The four energy triggers share the first argument 0 and differ only by their
	// TriggerEnergyStored.State: Empty, Contains, Space and Full.
	public static Trigger triggerContainsEnergy = new TriggerEnergyStored(0, TriggerEnergyStored.State.Contains);
	public static Trigger triggerSpaceEnergy = new TriggerEnergyStored(0, TriggerEnergyStored.State.Space);
	public static Trigger triggerFullEnergy = new TriggerEnergyStored(0, TriggerEnergyStored.State.Full);

	/* ITEMSTACKS - ITEMS */
	public static ur wrench;

	public static ur painter;

	/* ITEMSTACKS - BLOCKS */
	public static ur oreCopper;
	// The ore stacks are filled by loadItems with block metadata in enum order, copper 0 through
	// nickel 4. These are the values the ore smelting calls depend on.
	public static ur oreTin;
	public static ur oreSilver;
	public static ur oreLead;
	public static ur oreNickel;
	public static ur orePlatinum;

	/* ITEMSTACKS - REMINTS */
	public static ur dustGold;
	public static ur dustIron;
	public static ur dustObsidian;

	// Each dust from here down to brass is registered under its own field name in the ore
	// dictionary. That is how the string-keyed blend recipes find them.
	public static ur dustCopper;
	public static ur dustTin;
	public static ur dustSilver;
	public static ur dustLead;
	public static ur dustNickel;
	public static ur dustPlatinum;
	public static ur dustElectrum;
	public static ur dustInvar;
	public static ur dustBronze;
	public static ur dustBrass;

	// Each ingot is a smelting result. Copper, tin, silver, lead and nickel come from both their
	// ore and their dust. Platinum, electrum and invar come from dust only.
	public static ur ingotCopper;
	public static ur ingotTin;
	public static ur ingotSilver;
	public static ur ingotLead;
	public static ur ingotNickel;
	public static ur ingotPlatinum;
	public static ur ingotElectrum;
	public static ur ingotInvar;

	// Niter and sulfur are the fixed ingredients in both shapeless recipes that give up.M.
	public static ur crystalSulfur;
	public static ur crystalNiter;

	/* ITEMSTACKS - MATERIAL */
	public static ur woodchips;
	// Eight sawdust make one compressed sawdust, which smelts to metadata 1 of up.m.
	public static ur sawdust;
	public static ur sawdustCompressed;
	public static ur slag;
	public static ur slagRich;

	/* ITEMSTACKS - COMPONENTS */
	public static ur pneumaticServo;
	// The three power coils share one diagonal pattern and differ only in the middle ingredient.
	public static ur powerCoilGold;
	public static ur powerCoilSilver;
	public static ur powerCoilElectrum;
	public static ur gearCopper;
	public static ur gearTin;
	public static ur gearInvar;

	/* ITEMSTACKS - LIQUIDS */
	public static ur liquidRedstone;
	// Holds the single ender liquid added at numbers 64 and 128, while liquidRedstone keeps only
	// the first of its 16 entries.
	public static ur liquidEnder;
}
