// Stand-in for the two skin hosts: serves <folder>/<host>/<path> on 127.0.0.1 as an HTTP proxy; anything else is a 404.
package skins;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

public class SkinServer {
	private final HttpServer server;

	// Starts it and points the JVM's HTTP proxy settings at it
	public SkinServer(File folder) throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Through a proxy the request line carries the whole URL; getPath decodes it
			URI uri = exchange.getRequestURI();
			File file = new File(folder, uri.getHost() + uri.getPath());
			byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null)
				exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop() {
		server.stop(0);
	}
}
