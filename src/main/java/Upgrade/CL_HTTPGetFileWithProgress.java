/*
 * Downloads a file while a small fixed-size dialog, centred on screen, shows a 0 to 100 progress
 * bar; the finally block disposes that dialog whether the download succeeds, fails or throws.
 */
package Upgrade;

import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JProgressBar;

public class CL_HTTPGetFileWithProgress {

	public static boolean getFile(String _address, String _localFileName) {
		JDialog jd = new JDialog();
		jd.setTitle("DactyloMagicPro");
		JProgressBar pb = new JProgressBar(0, 100);
		pb.setPreferredSize(new Dimension(200, 20));
		jd.add(pb);
		jd.pack();
		jd.setLocationRelativeTo(null);
		jd.setResizable(false);
		jd.setVisible(true);
		try {
			return CL_HTTPGetFile.getFile(_address, _localFileName, pb);
		} finally {
			jd.dispose();
		}
	}
}
