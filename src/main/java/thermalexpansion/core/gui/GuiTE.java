package thermalexpansion.core.gui;

public abstract class GuiTE {

	public static boolean drawBorders = true;
}
