/*
 * Base proxy used on the server side. Its setup hooks do nothing, and getCurrentLanguage returns
 * null. ProxyCoreClient overrides them.
 */
package thermalexpansion.core;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.server.MinecraftServer;

import unnamed.qx;
import unnamed.ur;

public class ProxyCore {

    public String getCurrentLanguage() {

        return null;
    }

    public void addName(ur item, String s) {
    }

    public void registerGuiInformation() {
    }

    public void registerRenderInformation() {
    }

    public void registerTickHandlers() {
    }

    /**
     * Compares the player's bR, trimmed and lower-cased, against theServer.ad().i(). When
     * theServer.U() is true, two fixed names are accepted as well.
     */
    public boolean isOp(qx player) {

        MinecraftServer theServer = FMLCommonHandler.instance().getMinecraftServerInstance();

        if (theServer.U()) {
            return theServer.ad().i().contains(player.bR.trim().toLowerCase()) || player.bR.trim().toLowerCase().equals("playerone") || player.bR.trim().toLowerCase().equals("playertwo");
        } else {
            return theServer.ad().i().contains(player.bR.trim().toLowerCase());
        }
    }
}
