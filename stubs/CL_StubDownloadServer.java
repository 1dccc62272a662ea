// Stand-in for the download servers that the program names (the SWT mirror and the vendor's servers),
// which no machine here reaches. Run: java stubs/CL_StubDownloadServer.java PORT FOLDER, then start the
// program with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT. It answers the requests that Java's URL
// connection sends through that proxy with the file FOLDER/<host>/<path>, or 404 when there is none.

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class CL_StubDownloadServer {

	public static void main(String[] _args) throws IOException {
		Path folder = Paths.get(_args[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(_args[0])), 0);
		server.createContext("/", exchange -> {
			URI uri = exchange.getRequestURI();
			Path file = folder.resolve(uri.getHost() + uri.getPath());
			if (Files.isRegularFile(file)) {
				byte[] data = Files.readAllBytes(file);
				exchange.sendResponseHeaders(200, data.length);
				exchange.getResponseBody().write(data);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
	}
}
