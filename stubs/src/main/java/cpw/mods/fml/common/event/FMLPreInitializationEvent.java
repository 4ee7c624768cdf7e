/* Stand-in for FML's pre-initialization event: the config folder. */
package cpw.mods.fml.common.event;

import java.io.File;

/**
 * Lacks FML's getSuggestedConfigurationFile and getModLog.
 */
public class FMLPreInitializationEvent {

	final File configDir;

	public FMLPreInitializationEvent(File configDir) {

		this.configDir = configDir;
	}

	public File getModConfigurationDirectory() {

		return configDir;
	}
}
