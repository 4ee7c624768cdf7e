/*
 * Launches the three mods once on the client side with teleporter energy loss set to 10 and at
 * most 20 sent per tick. It then drives teleporters as a player would, by placing them, typing
 * into their screens and clicking their redstone tab, and checks what reaches the blocks beside
 * the receiving ones. All tests share the one server world and client world held in Launcher's
 * static fields. Each test therefore builds in its own row of z (0, 20, 40) with its own
 * frequencies, and time moves only when tick is called.
 */
package thermalexpansion.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cpw.mods.fml.Launcher.*;
import static thermalexpansion.ThermalExpansionTransport.*;

import buildcraft.api.power.IPowerProvider;
import buildcraft.api.power.IPowerReceptor;

import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.liquids.ITankContainer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import thermalexpansion.ThermalExpansionFactory;
import thermalexpansion.core.PropsCore;
import thermalexpansion.core.gui.Tab;
import thermalexpansion.core.gui.TabRedstone;
import thermalexpansion.transport.gui.GuiTeleport;
import thermalexpansion.transport.tileentity.TileTeleportRoot;

import unnamed.GuiContainer;
import unnamed.Minecraft;
import unnamed.TileEntityChest;
import unnamed.amq;
import unnamed.la;
import unnamed.up;
import unnamed.ur;

/** Teleporters, their screen, redstone control and tile sync. */
public class TeleportTest {

	/**
	 * Kept so the screen test can read the telenames.cfg that the mods write into this folder.
	 */
	static File dir;

	@BeforeClass
	public static void start() throws Exception {

		dir = TransportLoadTest.config(" I:transport.teleport.energy.loss=10\n I:transport.teleport.energy.maxTransfer=20\n");
		launch(Side.CLIENT, dir, TransportLoadTest.MODS);
	}

	/** Places a teleporter and sets its frequency as its screen does. */
	static TileTeleportRoot teleporter(int x, int z, ur stack, int freq) {

		// Every block in these tests sits at height 64, and place puts it into both worlds.
		place(x, 64, z, stack);
		((TileTeleportRoot) clientWorld.q(x, 64, z)).setTileInfo(freq, "", 0);
		// The frequency was set on the client's tile but the server's tile is returned, so a test
		// reading it sees only what reached the server.
		return (TileTeleportRoot) serverWorld.q(x, 64, z);
	}

	static IPowerProvider power(int x, int z) {

		// The server tile at height 64 must be a power receptor, or the cast throws.
		return ((IPowerReceptor) serverWorld.q(x, 64, z)).getPowerProvider();
	}

	/** Right-clicks the block with the client player and opens its screen on a 400 by 300 display. */
	static GuiContainer screen(int x, int z) {

		rightClick(x, 64, z);
		// The click runs on both sides, and the client's screen, read back here, must be a
		// GuiContainer.
		GuiContainer gui = (GuiContainer) Minecraft.getMinecraft().currentScreen;
		gui.open(400, 300);
		return gui;
	}

	/** Clicks at a point relative to the screen's corner, which is at 112, 67. */
	static void click(GuiContainer gui, int x, int y) {

		gui.click(112 + x, 67 + y, 0);
	}

	static void type(GuiContainer gui, String keys) {

		for (char key : keys.toCharArray()) {
			// Backspace goes with its key code; every other character goes with code 0, so only
			// the character counts.
			gui.typeKey(key, key == '\b' ? Keyboard.KEY_BACK : 0);
		}
	}

	@Test
	public void teleportersPassOnWhatTheyReceive() {

		teleporter(0, 0, teleportEnergy, 7);
		teleporter(10, 0, teleportEnergy, 7);
		place(11, 64, 0, ThermalExpansionFactory.pulverizer);
		teleporter(12, 0, teleportItem, 7);
		teleporter(20, 0, teleportItem, 7);
		serverWorld.setBlockAndMetadataWithNotify(21, 64, 0, Block.chest.cm, 0);
		// One tick runs before anything is fed in, so each placed tile has updated once.
		tick(1);

		// As an engine does; 20 a tick goes, and 18 of it arrives.
		power(0, 0).receiveEnergy(50, ForgeDirection.UP);
		tick(1);
		// 50 is stored at the sender, at most 20 leaves per tick, and the 10 percent loss takes 2,
		// so 18 arrives.
		assertEquals(18, power(11, 0).getEnergyStored(), 1e-3);
		// The remaining 30 leaves as 20 and then 10, arriving as 18 and 9, for 18 + 18 + 9 = 45.
		tick(2);
		assertEquals(45, power(11, 0).getEnergyStored(), 1e-3);

		// The pulverizer's coal goes out through the item teleporters into the chest.
		((la) serverWorld.q(11, 64, 0)).a(0, new ur(amq.L));
		tick(2);
		// Slot 0 of the pulverizer was given one amq.L, and the chest's first slot must end with
		// exactly one up.m.
		ur coal = ((TileEntityChest) serverWorld.q(21, 64, 0)).a(0);
		assertTrue(coal != null && coal.isItemEqual(new ur(up.m)) && coal.a == 1);

		// The crucible's water goes through the liquid teleporters into the portable tank.
		place(30, 64, 0, ThermalExpansionFactory.crucible);
		teleporter(31, 0, teleportLiquid, 7);
		teleporter(40, 0, teleportLiquid, 7);
		place(41, 64, 0, ThermalExpansionFactory.portableTank);
		((la) serverWorld.q(30, 64, 0)).a(0, new ur(up.aD, 4));
		// The crucible gets 4 of up.aD and 40 energy, and two ticks later the tank by the far
		// liquid teleporter must hold 500.
		power(30, 0).receiveEnergy(40, ForgeDirection.UP);
		tick(2);
		assertEquals(500, ((ITankContainer) serverWorld.q(41, 64, 0)).getTanks(ForgeDirection.UNKNOWN)[0].getLiquid().amount);
	}

	@Test
	public void screenSetsFrequencyAndNames() throws Exception {

		// Each path must resolve on the class path, and the path itself is the failure message.
		for (String texture : new String[] { GuiTeleport.TEXTURE, TabRedstone.ICONS, Tab.TEXTURE, PropsCore.textureGuiCommon, "/thermalexpansion/gfx/gui/common_cb.png" }) {
			assertNotNull(texture, getClass().getResource(texture));
		}
		assertEquals("Liquid Teleporter", teleportLiquid.getItem().getItemStackDisplayName(teleportLiquid));
		TileTeleportRoot first = teleporter(0, 20, teleportItem, 0);
		TileTeleportRoot second = teleporter(5, 20, teleportItem, 0);

		GuiContainer gui = screen(0, 20);
		type(gui, "42");
		// 42 typed into the number box and a click at 50, 30 must reach the server's tile.
		click(gui, 50, 30);
		assertEquals(42, first.myFreq);
		// 10, 48 focuses the name box and 140, 48 stores the name, which must appear as 42=Home in
		// telenames.cfg.
		click(gui, 10, 48);
		type(gui, "Home");
		click(gui, 140, 48);
		assertTrue(new String(Files.readAllBytes(new File(dir, "cofh/telenames.cfg").toPath()), StandardCharsets.UTF_8).contains("42=Home"));

		gui = screen(5, 20);
		// One click at 20, 60 on the second screen gives it 42, the frequency just named, with no
		// typing.
		click(gui, 20, 60);
		assertEquals(42, second.myFreq);

		// A letter is not taken (else Set would fail to read the number); an empty box sets nothing.
		click(gui, 10, 30);
		type(gui, "a7");
		click(gui, 50, 30);
		// The box starts from 42, so with the a refused and the 7 appended the value is 427.
		assertEquals(427, second.myFreq);
		click(gui, 10, 30);
		// Three backspaces clear all three digits of 427.
		type(gui, "\b\b\b");
		click(gui, 50, 30);
		assertEquals(427, second.myFreq);
	}

	@Test
	public void redstoneTabGatesSending() {

		TileTeleportRoot sender = teleporter(0, 40, teleportEnergy, 9);
		teleporter(10, 40, teleportEnergy, 9);
		place(11, 64, 40, ThermalExpansionFactory.pulverizer);
		tick(1);

		GuiContainer gui = screen(0, 40);
		// 180, 8 lies right of x 176, where the redstone tab sits; the updates let it open before
		// its buttons are clicked at offsets from its corner at 176, 4.
		click(gui, 180, 8);
		for (int i = 0; i < 20; i++) {
			gui.updateScreen();
		}
		click(gui, 176 + 65, 4 + 25);
		assertTrue(sender.getRedstoneState() && !sender.getRedstoneDisable());
		power(0, 40).receiveEnergy(20, ForgeDirection.UP);
		tick(1);
		// Without a signal, the 20 given to the sender goes nowhere.
		assertEquals(0, power(11, 40).getEnergyStored(), 0);
		// A lever with metadata 8 is switched on, and it sits on the block above the sender.
		serverWorld.setBlockAndMetadataWithNotify(0, 65, 40, Block.lever.cm, 8);
		tick(1);
		// With the signal, 20 goes and 10 percent is lost, so 18 arrives.
		assertEquals(18, power(11, 40).getEnergyStored(), 1e-3);
		click(gui, 176 + 25, 4 + 25);
		assertTrue(sender.getRedstoneDisable());

		// The server's settings reach the client's tile.
		sender.setRedstoneInfo(false, false);
		// No tick runs, so the client's tile must show the change as soon as the packet is sent.
		sender.sendUpdatePacket(Side.CLIENT);
		assertFalse(((TileTeleportRoot) clientWorld.q(0, 64, 40)).getRedstoneState());
	}
}
