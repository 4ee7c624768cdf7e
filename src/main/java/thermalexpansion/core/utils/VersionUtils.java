/*
 * checkForNewVersion fills the four statics, and TickHandlerVersion reads them through the
 * getters. isNewer compares dot-separated numbers part by part, taking a missing part as 0.
 */
package thermalexpansion.core.utils;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;

/**
 * Reads the version file named by the thermalexpansion.versionUrl system property (lines
 * version=, minecraft=, critical=) in the calling thread. Without the property, or when the file
 * can't be read, every answer stays false.
 */
public class VersionUtils {

	public static final String MOD_VERSION = "2.1.6.0";
	public static final String MC_VERSION = "1.4.7";

	static String latestVersion;
	static boolean newVersion;
	static boolean minecraftOutdated;
	static boolean criticalUpdate;

	public static void checkForNewVersion() {

		String url = System.getProperty("thermalexpansion.versionUrl");
		if (url == null) {
			return;
		}
		try {
			URLConnection connection = new URL(url).openConnection();
			// Ten-second limits on connecting and reading keep a silent host from holding the
			// calling thread.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			Properties file = new Properties();
			InputStream in = connection.getInputStream();
			try {
				file.load(in);
			} finally {
				in.close();
			}
			// A file without a version line throws here, before any field is set, so every answer
			// stays false.
			String version = file.getProperty("version").trim();
			// A minecraft line newer than MC_VERSION marks the update as needing a newer game; a
			// missing line counts as equal.
			minecraftOutdated = isNewer(file.getProperty("minecraft", MC_VERSION).trim(), MC_VERSION);
			criticalUpdate = Boolean.parseBoolean(file.getProperty("critical", "false").trim());
			latestVersion = version;
			newVersion = isNewer(version, MOD_VERSION);
		} catch (Exception e) {
			Utils.coreLog.fine("Version check failed: " + e);
		}
	}

	static boolean isNewer(String version, String current) {

		String[] a = version.split("\\.");
		String[] b = current.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? Integer.parseInt(a[i]) : 0;
			int y = i < b.length ? Integer.parseInt(b[i]) : 0;
			if (x != y) {
				return x > y;
			}
		}
		return false;
	}

	public static boolean isNewVersionAvailable() {

		return newVersion;
	}

	public static String getLatestVersion() {

		return latestVersion;
	}

	public static boolean isMinecraftOutdated() {

		return minecraftOutdated;
	}

	public static boolean isCriticalUpdate() {

		return newVersion && criticalUpdate;
	}
}
