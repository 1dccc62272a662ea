/*
 * Drives CL_HTTPSWTWithProgress against the local test server: a served file must end up in the
 * target file with message 6 showing, and a 404 must show message 7 and leave the target
 * untouched.
 */
package SWT;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import Application.CL_Application;
import Application.Model.CL_Translations;

import Util.CL_TestServer;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CL_HTTPSWTWithProgressTest {

	/**
	 * This host is reached only through the proxy setting, so the server's map key is this whole
	 * URL.
	 */
	static final String	URL	= "http://www.swt-mirror.example/SWT/Linux/linux-gtk-x86-64/swt.jar";

	@Test
	void downloadsIntoTheFileAndShowsTheMessage() throws Exception {
		byte[] data = new byte[5000];
		// The last byte is non-zero so a short or zero-filled copy fails; 5000 bytes take several
		// 1024-byte reads.
		data[4999] = 7;
		HttpServer server = CL_TestServer.serve(Map.of(URL, data));
		Path file = Files.createTempFile("swt", ".jar");

		new CL_HTTPSWTWithProgress(URL, file.toString());

		// the message stays open: closing it would let the thread reach System.exit
		CL_TestServer.waitForPane("DactyloMagicPro", CL_Translations.translateByID(6, CL_Application.m_sLang));
		assertArrayEquals(data, Files.readAllBytes(file));
		server.stop(0);
	}

	@Test
	void failedDownloadSaysSoAndKeepsTheFile() throws Exception {
		// An empty map makes every request a 404.
		HttpServer server = CL_TestServer.serve(Map.of());
		Path file = Files.writeString(Files.createTempFile("swt", ".jar"), "old");

		new CL_HTTPSWTWithProgress(URL, file.toString());

		CL_TestServer.waitForPane("DactyloMagicPro", CL_Translations.translateByID(7, CL_Application.m_sLang));
		assertEquals("old", Files.readString(file));
		server.stop(0);
	}
}
