/*
 * Downloads one remote file to a local path on its own thread, shows a progress bar dialog while
 * it runs, then ends the JVM. The constructor starts the thread itself. run copies the stream in
 * 1024-byte chunks. On failure it deletes the file it opened, shows translated message 7 and
 * exits. On success it shows message 6, tries to open a jar under the default path, and exits.
 */
package SWT;

import Application.CL_Application;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_OptionPane;
import Util.CL_Path;

import java.awt.Desktop;
import java.awt.Dimension;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

public class CL_HTTPSWTWithProgress extends Thread implements CL_Constants {

	private String						m_sAddress			= null;
	private String						m_sLocalFileName	= null;

	/**
	 * start() is called last, so run already sees both fields set; callers must not call start()
	 * again, because a Thread can be started only once.
	 */
	public CL_HTTPSWTWithProgress(String _address, String _localFileName) {
		m_sAddress = _address;
		m_sLocalFileName = _localFileName;
		start();
	}

	public void run() {

		OutputStream outputStream = null;
		URLConnection con = null;
		InputStream is = null;
		boolean isDownloaded = false;

		JDialog jd = new JDialog();
		jd.setTitle("DactyloMagicPro - SWT.JAR");
		JProgressBar pb = new JProgressBar(0, 100);
		pb.setPreferredSize(new Dimension(200, 20));
		jd.add(pb);
		jd.pack();
		jd.setLocationRelativeTo(null);
		jd.setResizable(false);
		jd.setVisible(true);

		try {
			URL url = new URL(m_sAddress);
			con = url.openConnection();
			is = con.getInputStream();
			outputStream = new BufferedOutputStream(new FileOutputStream(m_sLocalFileName));
			// The length is held as a double so the ratio below is fractional: with 2048 bytes
			// expected and 1024 read, 1024/2048*100 gives 50.
			double dLength = con.getContentLength();
			double dRead = 0;
			byte[] buffer = new byte[1024];
			int numRead;
			pb.setValue(0);
			while ((numRead = is.read(buffer)) != -1) {
				outputStream.write(buffer, 0, numRead);
				dRead += numRead;
				pb.setValue((int) ((dRead / dLength) * 100));
				Thread.yield();
			}
			isDownloaded = true;
		} catch (Exception exception) {
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (IOException ioe) {
				// A failed close can leave buffered bytes unwritten, so the file is treated as not
				// downloaded even though every read succeeded.
				isDownloaded = false;
			}
			jd.setVisible(false);
			if (!isDownloaded) {
				// leave no partial library behind, so that the next start asks again
				if (outputStream != null) {
					// outputStream is non-null only if this run opened the file, so a failure
					// while connecting never deletes a file this run did not create.
					new File(m_sLocalFileName).delete();
				}
				CL_OptionPane.showMessageDialog(null, CL_AWT.createLabel(CL_Translations
						.translateByID(7, CL_Application.m_sLang)), "DactyloMagicPro", JOptionPane.ERROR_MESSAGE);
				System.exit(0);
			}
			CL_OptionPane.showMessageDialog(null, CL_AWT.createLabel(CL_Translations
					.translateByID(6, CL_Application.m_sLang)), "DactyloMagicPro", JOptionPane.INFORMATION_MESSAGE);
			// Launch the application jar once the download has finished
			if (Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
				try {
					Desktop.getDesktop().open(
							new File(CL_Path.getDefault() + "DactyloMagicPro".toLowerCase() + ".jar"));
				} catch (IOException e) {
				}
			}
			System.exit(0);
		}
	}
}
