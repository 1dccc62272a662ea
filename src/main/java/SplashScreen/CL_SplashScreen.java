/*
 * Shows a fixed-size window that paints the shared static splashImage at its top-left corner once
 * the static imageLoaded flag is true. It repaints whenever the window gains or loses focus, so
 * the image is drawn again after being covered.
 */
package SplashScreen;

import Constants.CL_Constants;

import Util.CL_Path;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JFrame;

public class CL_SplashScreen extends JFrame implements CL_Constants
{
	private static final long serialVersionUID = -5734243938589578280L;

	//-----------------------------------------------------------------------

	public static Image             splashImage = null;

	/**
	 * Guards paint: until this is set true, paint draws nothing, so splashImage must be assigned
	 * before this flag is raised.
	 */
	public static boolean           imageLoaded = false;

	//***********************************************************************

	public CL_SplashScreen()
	{
		super();

		setTitle                 ("DactyloMagicPro");

		setIconImage (Toolkit.getDefaultToolkit().getImage (CL_Path.getDefault() + "Images/splashimage.gif"));

		setUndecorated           (false);

		setResizable             (false);

		addWindowFocusListener (new WindowFocusListener() {

			@Override
			public void windowLostFocus (WindowEvent e)
			{
				repaint ();
			}

			//-----------------------------------------------------------------------

			@Override
			public void windowGainedFocus (WindowEvent e)
			{
				repaint();
			}
		});
	}

	public void positionAtCenter (int w, int h)
	{
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

		// Centres the window on the screen; for example, a 1920x1080 screen with w=400 and h=300
		// gives x=760 and y=390.
		this.setBounds ((dimension.width - w) / 2, (dimension.height - h) / 2, w, h);
	}

	//-----------------------------------------------------------------------

	public void paint (Graphics g)
	{
		if (imageLoaded == true)
		{
			g.drawImage (splashImage, 0, 0, null);
		}
	}


	public void update (Graphics g)
	{
		paint (g);
	}
	
}
