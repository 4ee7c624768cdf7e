/*
 * Serves a version file from a local HTTP server that waits a second before answering, points the
 * mod at it through a system property, and launches the client with update notifications off in
 * the config. The server is stopped once launch returns, before the 400 ticks in which the message
 * is expected, and exactly one chat message must name the version as a critical update.
 */
package thermalexpansion.core;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import cpw.mods.fml.Launcher;
import cpw.mods.fml.relauncher.Side;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/** With notices off, a critical update from a web address that answers a second late is told once. */
public class VersionCriticalTest {

	@Test
	public void slowCriticalUpdateIsTold() throws Exception {

		// Port 0 lets the system pick a free port, which is read back through getAddress to build
		// the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/version", new HttpHandler() {

			@Override
			public void handle(HttpExchange exchange) throws IOException {

				try {
					// The one-second delay makes the answer arrive late; an interrupt turns into
					// an IOException.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					throw new IOException(e);
				}
				byte[] body = "version=2.1.7.0\nminecraft=1.4.7\ncritical=true\n".getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		System.setProperty("thermalexpansion.versionUrl", "http://localhost:" + server.getAddress().getPort() + "/version");
		// The config turns update notifications off; the critical flag in the served file is
		// expected to win over that setting.
		CoreLaunch.launch(Side.CLIENT, "general {\n B:update.notifications=false\n}\n", "thermalexpansion.ThermalExpansion");
		server.stop(0);
		Launcher.tick(400);
		List<String> chat = Launcher.clientPlayer.chatMessages;
		// Exactly one message: the notice must not repeat across the 400 ticks.
		assertEquals(1, chat.size());
		assertTrue(chat.get(0).contains("2.1.7.0 (critical update)"));
	}
}
