package thermalexpansion.core.render;

import net.minecraftforge.client.IItemRenderer;

/**
 * Renderer of the component items; the host draws nothing, so it has no work here.
 */
public class RenderItemComponent implements IItemRenderer {
}
