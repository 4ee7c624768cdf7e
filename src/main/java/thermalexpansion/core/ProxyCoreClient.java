/*
 * Client-side proxy that fills in ProxyCore's hooks. It looks up the current language, registers
 * localized names, sets the GUI border option, preloads textures and registers the component item
 * renderer. It only schedules the version-notice tick handler when the conditions in
 * registerTickHandlers hold. It treats every player as an operator.
 */
package thermalexpansion.core;

import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.client.MinecraftForgeClient;

import thermalexpansion.ThermalExpansion;
import thermalexpansion.core.gui.GuiTE;
import thermalexpansion.core.render.RenderItemComponent;
import thermalexpansion.core.utils.Utils;
import thermalexpansion.core.utils.VersionUtils;

import unnamed.bn;
import unnamed.qx;
import unnamed.ur;

public class ProxyCoreClient extends ProxyCore {
    
	/**
	 * A single static renderer instance is shared by every item render registration made through
	 * this proxy.
	 */
	public static RenderItemComponent rendererItemComponent = new RenderItemComponent();
	
	@Override
	public String getCurrentLanguage() {
		
		return bn.a().c();
	}

    @Override
    public void addName(ur item, String s) {

        LanguageRegistry.addName(item, Utils.localize(s));
    }

	@Override
	public void registerGuiInformation() {

		// Copies the configured border option into GuiTE's static field, so the option must be
		// loaded before this runs.
		GuiTE.drawBorders = PropsCore.drawGuiBorders;
	}
	
	@Override
	public void registerRenderInformation() {
	
        MinecraftForgeClient.preloadTexture(PropsCore.textureBlocks);
        MinecraftForgeClient.preloadTexture("/thermalexpansion/gfx/item_textures.png");
        MinecraftForgeClient.preloadTexture("/thermalexpansion/gfx/liquid_textures.png");

        MinecraftForgeClient.registerItemRenderer(ThermalExpansion.itemComponent.cj, rendererItemComponent);
	}
	
    @Override
    public void registerTickHandlers() {

        // The version notice is scheduled only when Minecraft itself is not outdated and either
        // update notices are enabled or the update is critical. If notices are off, only critical
        // updates are shown.
        if (!VersionUtils.isMinecraftOutdated() && (PropsCore.enableUpdateNotice || VersionUtils.isCriticalUpdate())) {
            TickRegistry.registerScheduledTickHandler(TickHandlerVersion.instance, Side.CLIENT);
        }
    }

	/**
	 * Always returns true on the client, so the server's operator list is never consulted here.
	 */
	@Override
	public boolean isOp(qx player) {

		return true;
	}
}
