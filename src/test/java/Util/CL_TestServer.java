/*
 * serve maps each request's full URL to bytes and points the JVM's HTTP proxy properties at the
 * server, so URL connections made afterwards land here; waitForPane polls the open windows for a
 * matching message dialog.
 */
package Util;

import com.sun.net.httpserver.HttpServer;

import java.awt.Window;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

// test helper: a local HTTP server for the program's URLs, reached through the JVM's proxy setting,
// and a wait for the option pane that the program shows
public class CL_TestServer {

	public static HttpServer serve(Map<String, byte[]> _files) throws IOException {
		// Port 0 lets the system pick a free port, read back when setting the proxy.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// A request sent to a proxy carries the absolute URL, which is why that is the lookup
			// key.
			byte[] data = _files.get(exchange.getRequestURI().toString());
			if (data == null) {
				// Length -1 sends no body; Java's HTTP connection then throws when the program
				// opens the input stream.
				exchange.sendResponseHeaders(404, -1);
			} else {
				exchange.sendResponseHeaders(200, data.length);
				exchange.getResponseBody().write(data);
			}
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	public static JOptionPane waitForPane(String _title, String _message) throws InterruptedException {
		// 200 rounds of 50 ms give the program about ten seconds to show the dialog.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				// The message may be a plain string or a JLabel, whose text is compared instead.
				if (w instanceof JDialog d && d.isShowing() && d.getTitle().equals(_title)
						&& d.getContentPane().getComponent(0) instanceof JOptionPane pane
						&& _message.equals(pane.getMessage() instanceof JLabel l ? l.getText() : pane.getMessage())) {
					return pane;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog " + _title + ": " + _message);
	}
}
