/* Stand-in for FML's start-up: loads the @Mod classes named on its command line, in that order, on
 * one side with one config folder; sets @Mod.Instance and @SidedProxy fields, registers each
 * @NetworkMod packet handler, runs every PreInit, then Init, then PostInit, and says what loaded.
 * Names that are not classes count as loaded mod ids. It then runs a server world, and on the
 * client side a client world with a client player, for a test or a check to use as a player would. */
package cpw.mods.fml;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.oredict.OreDictionary;

import unnamed.ItemBlock;
import unnamed.Minecraft;
import unnamed.amq;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.wj;
import unnamed.yc;

public class Launcher {

	public static Side side;
	public static yc serverWorld;
	public static yc clientWorld;
	public static qx serverPlayer;
	public static qx clientPlayer;
	public static final List<Object> mods = new ArrayList<Object>();
	public static long ticks;

	/** Arguments: client|server, the config folder, then mod classes or mod ids. */
	public static void main(String[] args) throws Exception {

		if (args.length < 3) {
			System.out.println("Usage: Launcher client|server <config folder> <mod class or mod id>...");
			System.exit(2);
		}
		String[] names = new String[args.length - 2];
		System.arraycopy(args, 2, names, 0, names.length);
		launch(Side.valueOf(args[0].toUpperCase()), new File(args[1]), names);
		for (Object mod : mods) {
			Mod info = mod.getClass().getAnnotation(Mod.class);
			System.out.println("Loaded " + info.modid() + " " + info.version() + " on the " + side.name().toLowerCase() + " side");
		}
		List<String> blocks = new ArrayList<String>();
		for (amq block : amq.blocksList) {
			for (Map.Entry<String, amq> entry : GameRegistry.blocks.entrySet()) {
				if (block != null && entry.getValue() == block) {
					blocks.add(entry.getKey() + " " + block.cm);
				}
			}
		}
		System.out.println("Blocks: " + blocks);
		List<String> items = new ArrayList<String>();
		for (up item : up.itemsList) {
			if (item != null && !item.getClass().getName().startsWith("net.minecraft") && !(item instanceof ItemBlock)) {
				items.add(item.getItemName() + " " + item.cj);
			}
		}
		System.out.println("Items: " + items);
		System.out.println("Crafting recipes: " + GameRegistry.recipes.size());
		System.out.println("Smelting recipes: " + wj.a().getSmeltingList().size());
		System.out.println("Ore dictionary names: " + OreDictionary.getOreNames().length);
	}

	public static void launch(Side side, File configDir, String... names) throws Exception {

		Launcher.side = side;
		MinecraftServer server = new MinecraftServer(side == Side.CLIENT);
		FMLCommonHandler.instance().server = server;
		serverWorld = new yc(false, 0, 1L);
		serverPlayer = new qx(serverWorld);
		PacketDispatcher.serverPlayer = serverPlayer;
		if (side == Side.CLIENT) {
			clientWorld = new yc(true, 0, 1L);
			clientPlayer = new qx(clientWorld);
			Minecraft.getMinecraft().thePlayer = clientPlayer;
		}
		// Mods load in the order given and @Mod dependencies are never read, unlike FML, which
		// sorts mods by their dependency strings.
		for (String name : names) {
			Class<?> modClass;
			try {
				modClass = Class.forName(name);
			} catch (ClassNotFoundException e) {
				Loader.loadedMods.add(name);
				continue;
			}
			Object mod = modClass.newInstance();
			mods.add(mod);
			Loader.loadedMods.add(modClass.getAnnotation(Mod.class).modid());
			for (Field field : modClass.getDeclaredFields()) {
				// Every @Mod.Instance field gets this mod whatever its value; in FML a value names
				// the mod whose instance is injected.
				if (field.isAnnotationPresent(Mod.Instance.class)) {
					field.set(null, mod);
				}
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null) {
					field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
				}
			}
			NetworkMod network = modClass.getAnnotation(NetworkMod.class);
			if (network != null && network.packetHandler() != IPacketHandler.class) {
				IPacketHandler handler = network.packetHandler().newInstance();
				for (String channel : network.channels()) {
					NetworkRegistry.instance().registerChannel(handler, channel);
				}
			}
		}
		runPhase(Mod.PreInit.class, new FMLPreInitializationEvent(configDir));
		runPhase(Mod.Init.class, new FMLInitializationEvent());
		runPhase(Mod.PostInit.class, new FMLPostInitializationEvent());
	}

	static void runPhase(Class<? extends Annotation> phase, Object event) throws Exception {

		for (Object mod : mods) {
			for (Method method : mod.getClass().getDeclaredMethods()) {
				if (method.isAnnotationPresent(phase)) {
					method.invoke(mod, event);
				}
			}
		}
	}

	/** Runs the worlds and the scheduled tick handlers for a number of ticks. */
	public static void tick(int count) {

		// Both worlds tick in turn on the calling thread, server first, whereas the game runs its
		// integrated server on a thread of its own.
		for (int i = 0; i < count; i++) {
			ticks++;
			serverWorld.tick();
			TickRegistry.tick(Side.SERVER, ticks);
			if (clientWorld != null) {
				clientWorld.tick();
				TickRegistry.tick(Side.CLIENT, ticks);
			}
		}
	}

	/** Places the block that an item block stands for, in the server world and, as a chunk update
	 * would, in the client world. */
	public static void place(int x, int y, int z, ur stack) {

		ItemBlock item = (ItemBlock) stack.getItem();
		item.placeBlockAt(stack, serverPlayer, serverWorld, x, y, z, 1, item.getMetadata(stack.j()));
		if (clientWorld != null) {
			item.placeBlockAt(stack, clientPlayer, clientWorld, x, y, z, 1, item.getMetadata(stack.j()));
		}
	}

	/** Right-clicks a block with each side's player, as the client and the server both handle it. */
	public static void rightClick(int x, int y, int z) {

		amq block = amq.blocksList[serverWorld.getBlockId(x, y, z)];
		block.onBlockActivated(serverWorld, x, y, z, serverPlayer, 1);
		if (clientWorld != null) {
			block.onBlockActivated(clientWorld, x, y, z, clientPlayer, 1);
		}
	}
}
