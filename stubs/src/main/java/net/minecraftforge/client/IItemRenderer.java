/* Stand-in for Forge's IItemRenderer: a custom item renderer; this host draws nothing. */
package net.minecraftforge.client;

public interface IItemRenderer {
}
