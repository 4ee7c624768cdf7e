/* Stand-in for the server's player list: i() is the set of op names, in lower case. */
package net.minecraft.server.management;

import java.util.HashSet;
import java.util.Set;

public class ServerConfigurationManager {

	final Set<String> ops = new HashSet<String>();

	public Set<String> i() {

		return ops;
	}
}
