/*
 * Sets up the transport add-on, which adds energy and liquid conduits and energy, liquid and item
 * teleporters. In preInit it reads the shared configuration and fills static switches and limits
 * in BlockConduit, BlockTeleport, PropsTransport and PowerProviderGrid, then checks and clamps
 * them. In init it creates the two blocks from their configured IDs and registers them and their
 * tile entities. It then builds the item variants and the recipes, and hands GUI, packet and
 * render setup to the proxy. Post-init only registers tick handlers. The order matters because
 * init and loadRecipes read the enable flags that preInit sets.
 */
package thermalexpansion;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.util.logging.Level;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.liquids.LiquidStack;
import net.minecraftforge.oredict.ShapedOreRecipe;

import thermalexpansion.core.gui.GuiHandler;
import thermalexpansion.core.utils.ConfigHandler;
import thermalexpansion.core.utils.Utils;
import thermalexpansion.factory.crafting.TransposerManager;
import thermalexpansion.transport.PowerProviderGrid;
import thermalexpansion.transport.PropsTransport;
import thermalexpansion.transport.ProxyTransport;
import thermalexpansion.transport.TeleportRegistry;
import thermalexpansion.transport.block.BlockConduit;
import thermalexpansion.transport.block.BlockTeleport;
import thermalexpansion.transport.block.ItemBlockConduit;
import thermalexpansion.transport.block.ItemBlockTeleport;
import thermalexpansion.transport.tileentity.TileConduitEnergy;
import thermalexpansion.transport.tileentity.TileConduitLiquid;
import thermalexpansion.transport.tileentity.TileTeleportEnergy;
import thermalexpansion.transport.tileentity.TileTeleportItem;
import thermalexpansion.transport.tileentity.TileTeleportLiquid;

import unnamed.amq;
import unnamed.ur;

@Mod(modid = "ThermalExpansion|Transport", name = "Thermal Expansion: Transport", version = "2.1.6.0", dependencies = "required-after:ThermalExpansion|Factory")
@NetworkMod(clientSideRequired = true, serverSideRequired = false)
public class ThermalExpansionTransport {

	public static ur conduitEnergy;
	public static ur conduitLiquid;
	public static ur teleportEnergy;
	public static ur teleportLiquid;
	public static ur teleportItem;
    public static ur conduitEnergyEmpty;
    public static ur teleportFrameEmpty;
    public static ur teleportFrameFull;
	
    public static amq blockConduit;
    public static amq blockTeleport;
	
	@SidedProxy(clientSide = "thermalexpansion.transport.ProxyTransportClient", serverSide = "thermalexpansion.transport.ProxyTransport")
    public static ProxyTransport proxy;
	
	@Mod.Instance("ThermalExpansion|Transport")
	public static ThermalExpansionTransport instance;
	
	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent event) {
		
		// Assigned before the try block so the finally clause can always call save() on a non-null
		// object, even if reading the config throws.
		TeleportRegistry.teleportNames = new Configuration(new File(event.getModConfigurationDirectory(), "cofh/telenames.cfg"));
		// These local defaults survive if the config read throws before reaching them: redstone
		// engines stay disallowed and conduit loss stays 5 percent.
		boolean allowRedstoneEngines = false;
		int conduitEnergyLoss = 5;
		
		try {
			ConfigHandler.renameEntry("block", "block.energy.conduit", "block", "block.transport.conduit", true);
			
	        ConfigHandler.addBlockEntry("block.transport.conduit");
	        ConfigHandler.addBlockEntry("block.transport.teleport");
	        
	        String category = "block.feature";
	        // The enable arrays are indexed by enum ordinal, and every feature defaults to on when
	        // the key is absent.
	        BlockConduit.enable[PropsTransport.Conduits.ENERGY.ordinal()] = ConfigHandler.get(category, "transport.conduit.energy", true);
	        BlockConduit.enable[PropsTransport.Conduits.LIQUID.ordinal()] = ConfigHandler.get(category, "transport.conduit.liquid", true);
	        
	        BlockTeleport.enable[PropsTransport.Teleporters.ENERGY.ordinal()] = ConfigHandler.get(category, "transport.teleport.energy", true);
	        BlockTeleport.enable[PropsTransport.Teleporters.LIQUID.ordinal()] = ConfigHandler.get(category, "transport.teleport.liquid", true);
	        BlockTeleport.enable[PropsTransport.Teleporters.ITEM.ordinal()] = ConfigHandler.get(category, "transport.teleport.items", true);

	        category = "tweak";
	        allowRedstoneEngines = ConfigHandler.get(category, "transport.conduit.energy.allowRedstoneEngines", false);
	        // The current value is passed as the default, so a missing key keeps 5 and the
	        // PropsTransport fields keep their own initial values.
	        conduitEnergyLoss = ConfigHandler.get(category, "transport.conduit.energy.loss", conduitEnergyLoss);
	        PropsTransport.teleportEnergyLoss = ConfigHandler.get(category, "transport.teleport.energy.loss", PropsTransport.teleportEnergyLoss);
	        PropsTransport.teleportMaxEnergy = ConfigHandler.get(category, "transport.teleport.energy.maxTransfer", PropsTransport.teleportMaxEnergy);
            TeleportRegistry.teleportNames.load();
		} catch (Exception e) {
			Utils.coreLog.log(Level.SEVERE, "Configuration File load error: Thermal Expansion.", e);
		} finally {
            TeleportRegistry.teleportNames.save();
        }
		
		if (allowRedstoneEngines) {
			PowerProviderGrid.minEnergyReceived = 0;
		}
		
		// Only 1 to 99 is accepted, and it is stored as the fraction of energy kept. For example,
		// 5 becomes 1 - 5/100 = 0.95. A value of 0 is rejected here too, which leaves
		// PowerProviderGrid's own default in place.
		if (conduitEnergyLoss > 0 && conduitEnergyLoss < 100) {
			PowerProviderGrid.conduitEnergyLoss = 1.0f - (float)conduitEnergyLoss/100.0f;
		} else {
            Utils.coreLog.log(Level.INFO, "The configuration value for 'transport.conduit.energy.loss' is invalid. Ignoring this setting.");
		}	
				
		// A loss of 100 or more would leave nothing to deliver, so the energy teleporter is turned
		// off instead.
		if (PropsTransport.teleportEnergyLoss >= 100) {
			BlockTeleport.enable[PropsTransport.Teleporters.ENERGY.ordinal()] = false; 
            Utils.coreLog.log(Level.INFO, "The configuration value for 'transport.teleport.energy.loss' is too high. Energy teleportation is disabled.");
		}
		if (PropsTransport.teleportEnergyLoss <= 0) {
			PropsTransport.teleportEnergyLoss = 0; 
            Utils.coreLog.log(Level.INFO, "The configuration value for 'transport.teleport.energy.loss' is too low. Energy loss will be disabled.");
		}
		// The transfer cap is clamped to at most 200. A value of zero or less turns energy
		// teleporting off without a log message.
		if (PropsTransport.teleportMaxEnergy > 200) {
			PropsTransport.teleportMaxEnergy = 200;
		}
		if (PropsTransport.teleportMaxEnergy <= 0) {
			BlockTeleport.enable[PropsTransport.Teleporters.ENERGY.ordinal()] = false; 
		}
	}
	
	@Mod.Init
    public void initialize(FMLInitializationEvent event) {
		
        // Uses the ID entry that addBlockEntry declared in preInit, so this must run after
        // preInit.
        blockConduit = new BlockConduit(ConfigHandler.getBlockId("block.transport.conduit"));
        GameRegistry.registerBlock(blockConduit, ItemBlockConduit.class);

        // These strings are the keys that saved tile entities are matched by when a world loads,
        // so renaming them stops existing ones from loading as these classes.
        GameRegistry.registerTileEntity(TileConduitEnergy.class, "thermalexpansion.transport.ConduitEnergy");
        GameRegistry.registerTileEntity(TileConduitLiquid.class, "thermalexpansion.transport.ConduitLiquid");
        blockTeleport = new BlockTeleport(ConfigHandler.getBlockId("block.transport.teleport"));
        GameRegistry.registerBlock(blockTeleport, ItemBlockTeleport.class);
        GameRegistry.registerTileEntity(TileTeleportEnergy.class, "thermalexpansion.transport.TeleportEnergy");
        GameRegistry.registerTileEntity(TileTeleportLiquid.class, "thermalexpansion.transport.TeleportLiquid");
        GameRegistry.registerTileEntity(TileTeleportItem.class, "thermalexpansion.transport.TeleportItem");

        // loadItems needs blockConduit and blockTeleport to be assigned already, and loadRecipes
        // reads the conduit fields that loadItems sets.
        loadItems();
        loadRecipes();

        NetworkRegistry.instance().registerGuiHandler(instance, GuiHandler.instance);
		proxy.registerGuiInformation();
        proxy.registerPacketInformation();
		proxy.registerRenderInformation();
    }
    
    @Mod.PostInit
    public void modsLoaded(FMLPostInitializationEvent event) {
    	
        // Tick handler registration waits until all mods have loaded.
        proxy.registerTickHandlers();        
    }
    
    /**
     * Builds a ur for every conduit and teleporter variant, whatever the enable flags say. Conduit
     * values come from PropsTransport constants, while teleporter values use Teleporters ordinals.
     */
    void loadItems() {
        
        conduitEnergy = new ur(blockConduit, 1, PropsTransport.CONDUIT_ENERGY);
        conduitLiquid = new ur(blockConduit, 1, PropsTransport.CONDUIT_LIQUID);
        teleportEnergy = new ur(blockTeleport, 1, PropsTransport.Teleporters.ENERGY.ordinal());
        teleportLiquid = new ur(blockTeleport, 1, PropsTransport.Teleporters.LIQUID.ordinal());
        teleportItem = new ur(blockTeleport, 1, PropsTransport.Teleporters.ITEM.ordinal());
    }
    
	void loadRecipes() {
		
		ur output;

        // conduitEnergyEmpty is assigned only inside this branch, so it stays null when energy
        // conduits are disabled.
        if (BlockConduit.enable[PropsTransport.Conduits.ENERGY.ordinal()]) {

            conduitEnergyEmpty = ThermalExpansion.itemComponent.addItem(96, 0, "energyConduit", 1);
            output = conduitEnergyEmpty.l();
            output.a = 4;

            GameRegistry.addRecipe(new ShapedOreRecipe(output, "IGI", 'I', "ingotElectrum", 'G', ThermalExpansionFactory.blockGlass));
            // Adds a transposer fill recipe that turns conduitEnergyEmpty into conduitEnergy,
            // using a LiquidStack of amount 50 and meta 0.
            TransposerManager.getInstance().addFillRecipe(80, conduitEnergyEmpty, conduitEnergy, new LiquidStack(ThermalExpansion.itemLiquid.cj, 50, 0), false);
        }

        // This early return skips everything after it when liquid conduits are disabled, so any
        // recipe added below would also be skipped.
        if (!BlockConduit.enable[PropsTransport.Conduits.LIQUID.ordinal()]) {
            return;
        }

        output = conduitLiquid.l();
        output.a = 4;

        // Same single-row pattern as the energy conduit, but it matches copper ingots by ore
        // dictionary name.
        GameRegistry.addRecipe(new ShapedOreRecipe(output, "IGI", 'I', "ingotCopper", 'G', ThermalExpansionFactory.blockGlass));
	}
}
