/*
 * Runs the automatic and manual upgrade checks against a served version file and answers their
 * dialogs, then tests the version comparison against 2017.14.0 and a failed download.
 */
package Upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Application.CL_Application;
import Application.Model.CL_Translations;

import Util.CL_TestServer;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

class CL_AutomaticUpgradeThreadTest {

	static final String	VERSION_URL	= "http://www.vendor.example/UPGRADE/dactylomagicpro.txt";

	@Test
	void automaticCheckAsksWhenTheVersionIsHigher() throws Exception {
		HttpServer server = CL_TestServer.serve(Map.of(VERSION_URL, "2018.1\n".getBytes()));

		CL_AutomaticUpgradeThread thread = new CL_AutomaticUpgradeThread(true);

		CL_TestServer.waitForPane("DactyloMagicPro 2018.1", CL_Translations.translateByID(23, CL_Application.m_sLang))
				.setValue(JOptionPane.NO_OPTION);
		// Yes would download the installer from these addresses, then exit
		assertEquals("www.vendor5.example", new URL(thread.URL_AUTO_UPGRADE_WIN).getHost());
		assertEquals("www.vendor6.example", new URL(thread.URL_AUTO_UPGRADE_OTHER).getHost());
		server.stop(0);
	}

	@Test
	void manualCheckSaysWhenTheVersionIsNotHigher() throws Exception {
		HttpServer server = CL_TestServer.serve(Map.of(VERSION_URL, "2017.9.0".getBytes()));

		new CL_AutomaticUpgradeThread(false);

		CL_TestServer.waitForPane("DactyloMagicPro", CL_Translations.translateByID(26, CL_Application.m_sLang))
				.setValue(JOptionPane.OK_OPTION);
		server.stop(0);
	}

	@Test
	void comparesVersionsAsNumbersAndFailsOnMissingFiles() throws Exception {
		Path file = Files.createTempFile("version", ".txt");
		// Parts compare as numbers: 2017 equals 2017, then 9 is below 14, so false even though the
		// string 9 sorts after 14.
		assertFalse(isHigher(file, "2017.9.0"));
		// The line is trimmed first, and 2018 above 2017 decides at the first part.
		assertTrue(isHigher(file, " 2018.1 \n"));
		assertEquals("2018.1", CL_UpgradeSoftwares.VERSIONUPGRADE);
		// Equal in every part runs the loop out and gives false.
		assertFalse(isHigher(file, "2017.14.0"));
		// An empty file gives an empty version whose only part fails to parse, so the
		// NumberFormatException yields false.
		assertFalse(isHigher(file, ""));

		HttpServer server = CL_TestServer.serve(Map.of());
		// The server holds no files, so the 404 makes the download report false.
		assertFalse(CL_HTTPGetFile.getFile(VERSION_URL, file.toString()));
		server.stop(0);
	}

	static boolean isHigher(Path _file, String _version) throws IOException {
		Files.writeString(_file, _version);
		return CL_UpgradeSoftwares.versionIsHigher(_file.toString(), "2017.14.0");
	}
}
