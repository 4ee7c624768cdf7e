/*
 * A server tile adds itself to the registry list for its type and frequency at its first update.
 * It leaves that list on invalidate, or when a packet changes its frequency, which clears
 * registered so the next update joins the new list. getOutputs reads that shared list for the
 * subclasses; the frequency is saved with the tile and sent in its description packet.
 */
package thermalexpansion.transport.tileentity;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.packet.Packet250CustomPayload;

import thermalexpansion.ThermalExpansionTransport;
import thermalexpansion.core.gui.GuiHandler;
import thermalexpansion.core.network.PacketUtils;
import thermalexpansion.core.tileentity.TileTERoot;
import thermalexpansion.core.utils.Utils;
import thermalexpansion.transport.PropsTransport;
import thermalexpansion.transport.TeleportRegistry;

import unnamed.EntityPlayer;
import unnamed.bq;
import unnamed.qx;

/**
 * A teleporter of one type on a frequency. On the server it joins the registry's list for its type
 * and frequency at its first tick, and what it receives goes out of the others on that list that
 * can receive, while redstone control allows.
 */
public abstract class TileTeleportRoot extends TileTERoot {

	public int myFreq;
	public int myType;
	public boolean isOutput = true;
	public boolean isPublic = true;
	boolean registered;

	public TileTeleportRoot(int type) {

		myType = type;
	}

	public String getName() {

		return "teleport." + PropsTransport.nameTeleport[myType];
	}

	public boolean canInteractWith(EntityPlayer player) {

		// True only while the world still holds this very tile at its position.
		return k.q(l, m, n) == this;
	}

	/** From a client's screen: the server tile takes the frequency, and keeps a name given for it. */
	public void setTileInfo(int freq, String name, int type) {

		// Frequency and name go last, the order in which handleTilePacket reads them after its
		// parent.
		PacketUtils.sendToServer(PacketUtils.tilePacket(this, redstoneDisable, redstoneState, freq, name));
	}

	/** The teleporters that this one sends to: none on a client or while redstone control stops it. */
	protected List<TileTeleportRoot> getOutputs() {

		List<TileTeleportRoot> outputs = new ArrayList<TileTeleportRoot>();
		if (Utils.isServerWorld(k) && redstoneControlOrDisable()) {
			for (TileTeleportRoot tile : TeleportRegistry.getTeleporters(myType, myFreq)) {
				// A lone teleporter on a frequency has no outputs, since it leaves itself out.
				if (tile != this && tile.isOutput) {
					outputs.add(tile);
				}
			}
		}
		return outputs;
	}

	@Override
	public boolean openGui(qx player) {

		player.openGui(ThermalExpansionTransport.instance, GuiHandler.TELEPORT_ID, k, l, m, n);
		return true;
	}

	@Override
	public void updateEntity() {

		if (!registered && Utils.isServerWorld(k)) {
			TeleportRegistry.getTeleporters(myType, myFreq).add(this);
			registered = true;
		}
	}

	@Override
	public void invalidate() {

		super.invalidate();
		TeleportRegistry.getTeleporters(myType, myFreq).remove(this);
	}

	/* NETWORK METHODS */
	@Override
	public Packet250CustomPayload l() {

		// The empty name means no rename when a receiver handles it.
		return PacketUtils.tilePacket(this, redstoneDisable, redstoneState, myFreq, "");
	}

	@Override
	public void handleTilePacket(DataInputStream data) throws IOException {

		super.handleTilePacket(data);
		// Leaves the old frequency's list before myFreq is overwritten; doing it after would
		// search the wrong list.
		TeleportRegistry.getTeleporters(myType, myFreq).remove(this);
		registered = false;
		myFreq = data.readInt();
		String name = data.readUTF();
		if (Utils.isServerWorld(k) && !name.isEmpty()) {
			TeleportRegistry.setName(myFreq, name);
		}
		sendUpdatePacket(Side.CLIENT);
	}

	/* SAVE AND LOAD */
	@Override
	public void a(bq data) {

		super.a(data);
		// myFreq is read back from "freq"; since registered starts false, the first server update
		// joins the list for it.
		myFreq = data.e("freq");
	}

	@Override
	public void b(bq data) {

		super.b(data);
		data.a("freq", myFreq);
	}
}
