/*
 * Base block entity holding two redstone-control flags, which it syncs over the network and saves.
 * l() writes redstoneDisable then redstoneState, and handleTilePacket reads them back in that
 * order, so subclass values must come after both. Each setter changes the flags locally and then
 * calls sendUpdatePacket(Side.SERVER).
 */
package thermalexpansion.core.tileentity;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.IOException;

import net.minecraft.network.packet.Packet250CustomPayload;

import thermalexpansion.api.core.IRedstoneControl;
import thermalexpansion.core.network.ITilePacketHandler;
import thermalexpansion.core.network.PacketUtils;
import thermalexpansion.core.utils.Utils;
import thermalexpansion.core.utils.VersionUtils;

import unnamed.any;
import unnamed.bq;
import unnamed.qx;

public abstract class TileTERoot extends any implements IRedstoneControl, ITilePacketHandler {

    protected boolean redstoneDisable = false; // disable redstone control
    protected boolean redstoneState = false; // when enabled, is the state of redstone input

    public int getLightValue() {

        return 0;
    }

    public boolean rotateBlock() {

        return false;
    }

    public boolean openGui(qx player) {

        return false;
    }

    /** Neighbor Block Change **/
    public void onNeighborBlockChange() {

    }

    /* NETWORK METHODS */
    public void sendUpdatePacket(Side side) {

        // A server world sends only when asked for Side.CLIENT, and a client world sends only for
        // Side.SERVER; every other pairing does nothing.
        if (Utils.isServerWorld(k) && side == Side.CLIENT) {
            PacketUtils.sendToPlayers(l(), k, l, m, n, 192);
            k.i(l, m, n);
            k.z(l, m, n);
        } else if (Utils.isClientWorld(k) && side == Side.SERVER) {
            PacketUtils.sendToServer(l());
        }
    }

    /** The redstone settings; a subclass adds its own values after them. */
    @Override
    public Packet250CustomPayload l() {

        return PacketUtils.tilePacket(this, redstoneDisable, redstoneState);
    }

    @Override
    public void handleTilePacket(DataInputStream data) throws IOException {

        // The read order must match the write order in l(), or the two flags are swapped.
        redstoneDisable = data.readBoolean();
        redstoneState = data.readBoolean();
    }

    /* SAVE AND LOAD */
    @Override
    public void a(bq data) {

        super.a(data);

        // These keys must match the ones written in b.
        redstoneDisable = data.n("red.disable");
        redstoneState = data.n("red.state");
    }

    @Override
    public void b(bq data) {

        super.b(data);

        data.a("red.disable", redstoneDisable);
        data.a("red.state", redstoneState);
        // The version value is written but a does not read it back.
        data.a("version", VersionUtils.MOD_VERSION);
    }

    /* IRedstoneControl */
    @Override
    public boolean getRedstoneDisable() {

        return redstoneDisable;
    }

    @Override
    public boolean getRedstoneState() {

        return redstoneState;
    }

    @Override
    public boolean redstoneControl() {

        // redstoneState chooses which result of k.B counts as active: the method is true when that
        // result equals it.
        return k.B(l, m, n) == redstoneState;
    }

    @Override
    public boolean redstoneControlOrDisable() {

        // With redstoneDisable set, this is true whatever k.B returns.
        return redstoneDisable || k.B(l, m, n) == redstoneState;
    }

    @Override
    public boolean toggleRedstoneDisable() {

        redstoneDisable = !redstoneDisable;
        // Called in a server world, this sends nothing, because Side.SERVER sends only from a
        // client world.
        sendUpdatePacket(Side.SERVER);
        return true;
    }

    @Override
    public boolean toggleRedstoneState() {

        redstoneState = !redstoneState;
        sendUpdatePacket(Side.SERVER);
        return true;
    }

    @Override
    public boolean setRedstoneInfo(boolean disable, boolean state) {

        redstoneDisable = disable;
        redstoneState = state;
        sendUpdatePacket(Side.SERVER);
        return true;
    }

}
