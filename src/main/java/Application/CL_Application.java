/*
 * Starts the program: shows a frame holding the splash image from the program folder, centred at
 * the image's size and ending the process when closed. It then asks for SWT when swt.jar is absent
 * there, or else starts the upgrade check.
 */
package Application;

import SWT.CL_SWTDialog;

import SplashScreen.CL_SplashScreen;

import Upgrade.CL_AutomaticUpgradeThread;

import Util.CL_Path;

import java.io.File;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class CL_Application {

	public static String			m_sLang			= Locale.getDefault().getLanguage();

	// the program's window, parent of the upgrade dialogs
	public static CL_SplashScreen	m_controller	= null;

	public static void main(String[] _args) {
		CL_SplashScreen.splashImage = new ImageIcon(CL_Path.getDefault() + "Images/splashimage.gif").getImage();
		CL_SplashScreen.imageLoaded = true;
		m_controller = new CL_SplashScreen();
		m_controller.positionAtCenter(CL_SplashScreen.splashImage.getWidth(null),
				CL_SplashScreen.splashImage.getHeight(null));
		m_controller.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		m_controller.setVisible(true);

		if (!new File(CL_Path.getDefault() + "swt.jar").exists()) {
			new CL_SWTDialog().setVisible(true);
		} else {
			// A first argument of upgrade passes false, the manual check that also reports when no
			// newer version exists.
			new CL_AutomaticUpgradeThread(!(_args.length > 0 && _args[0].equals("upgrade")));
		}
	}
}
