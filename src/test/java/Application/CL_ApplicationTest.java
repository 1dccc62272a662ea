/*
 * Runs the program's start-up and checks that the splash frame is showing at the image's size,
 * centred on screen.
 */
package Application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import SplashScreen.CL_SplashScreen;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

import org.junit.jupiter.api.Test;

class CL_ApplicationTest {

	@Test
	void startShowsTheSplashWindowCentredAtTheImageSize() {
		CL_Application.main(new String[0]);

		int w = CL_SplashScreen.splashImage.getWidth(null);
		int h = CL_SplashScreen.splashImage.getHeight(null);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		assertTrue(w > 0 && CL_SplashScreen.imageLoaded);
		assertTrue(CL_Application.m_controller.isShowing());
		// With integer division, a 400 by 300 image on a 1920 by 1080 screen expects the frame at
		// 760, 390.
		assertEquals(new Rectangle((screen.width - w) / 2, (screen.height - h) / 2, w, h),
				CL_Application.m_controller.getBounds());
	}
}
