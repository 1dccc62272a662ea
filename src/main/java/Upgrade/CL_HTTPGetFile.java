/*
 * Copies an HTTP resource into a local file in 1 KB chunks and returns whether it finished, any
 * IOException giving false; an optional progress bar follows the share of the Content-Length read
 * so far.
 */
package Upgrade;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.JProgressBar;

public class CL_HTTPGetFile {

	public static boolean getFile(String _address, String _localFileName) {
		return getFile(_address, _localFileName, null);
	}

	// downloads _address to _localFileName, moving _pb (when given) along; true once finished
	static boolean getFile(String _address, String _localFileName, JProgressBar _pb) {
		try {
			URLConnection con = new URL(_address).openConnection();
			File file = new File(_localFileName);
			file.getParentFile().mkdirs();
			// The input stream opens first, so a failed request throws before the output file is
			// truncated and an existing file stays as it was.
			try (InputStream is = con.getInputStream();
					OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file))) {
				double dLength = con.getContentLength();
				double dRead = 0;
				byte[] buffer = new byte[1024];
				int numRead;
				while ((numRead = is.read(buffer)) != -1) {
					outputStream.write(buffer, 0, numRead);
					dRead += numRead;
					if (_pb != null) {
						// After 1024 of 5000 bytes: 1024 / 5000 * 100 = 20.48, shown as 20.
						_pb.setValue((int) ((dRead / dLength) * 100));
					}
				}
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
