/*
 * Runs an update check on its own thread, which the constructor starts after deleting the XML
 * configuration file. run downloads a version text file to PATH_UPGRADE, and if
 * CL_UpgradeSoftwares reports it higher than 2017.14.0 and the user confirms, it downloads the
 * Windows installer or, on other systems, the installer jar. It then opens that file with the
 * desktop handler and exits the application. Manual checks also report when no newer version
 * exists.
 */
package Upgrade;

import Application.CL_Application;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_OptionPane;
import Util.CL_Path;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

public class CL_AutomaticUpgradeThread extends Thread implements CL_Constants
{
	/**
	 * When true, no message is shown if the downloaded version is not higher.
	 */
	boolean       isAutomatic                      = false;
	
	String        URL_AUTO_UPGRADE_WIN             = "http://www.vendor5.example/downloads/" + "DactyloMagicPro".toLowerCase() + "_win32_setup.exe";
	String        PATH_AUTO_UPGRADE_WIN            = CL_Path.getDefault() + "Upgrade/" + "DactyloMagicPro".toLowerCase() + "_win32_setup.exe";
	
	String        URL_AUTO_UPGRADE_OTHER           = "http://www.vendor6.example/downloads/java_" + "DactyloMagicPro".toLowerCase() + "_install.jar";
	String        PATH_AUTO_UPGRADE_OTHER          = CL_Path.getDefault() + "Upgrade/java_" + "DactyloMagicPro".toLowerCase() + "_install.jar";
	
	//-----------------------------------------------------------------------
	
	public CL_AutomaticUpgradeThread (boolean _isAutomatic)
	{
		// Assigned before start, so run reads the caller's value.
		this.isAutomatic = _isAutomatic;
		
		if (new File (CL_Path.getDefault() + "XML/CONFIGURATIONS.XML").exists ())
		{
			new File (CL_Path.getDefault() + "XML/CONFIGURATIONS.XML").delete ();
		}
		
		//-----------------------------------------------------------------------
		
		start ();
	}
	
	public void run ()
	{
		// If this download fails, run ends without any dialog, in automatic and manual mode alike.
		if (CL_HTTPGetFile.getFile ("http://www.vendor.example/UPGRADE/dactylomagicpro.txt", PATH_UPGRADE) == true)
		{
			// compare the downloaded version with the current one
			if (CL_UpgradeSoftwares.versionIsHigher (PATH_UPGRADE, "2017.14.0") == true)
			{
				//-----------------------------------------------------------------------
				
				if (CL_OptionPane.showConfirmDialog (CL_Application.m_controller, CL_Translations.translateByID (23, CL_Application.m_sLang), "DactyloMagicPro " + CL_UpgradeSoftwares.VERSIONUPGRADE, CL_OptionPane.YES_NO_OPTION) == CL_OptionPane.YES_OPTION)
				{
					//-----------------------------------------------------------------------
										
					if (System.getProperty ("os.name").toLowerCase ().contains ("win") == true)
					{
						if (CL_HTTPGetFileWithProgress.getFile (URL_AUTO_UPGRADE_WIN, PATH_AUTO_UPGRADE_WIN) == true)
						{
							// Desktop.getDesktop throws when desktop integration is unavailable;
							// that exception lands in the empty catch below, which skips
							// System.exit, so the application keeps running and the installer
							// stays in the Upgrade folder.
							try
							{
								// If OPEN is unsupported, the installer is not launched, yet the
								// application still exits below.
								if (Desktop.getDesktop ().isSupported (Desktop.Action.OPEN) == true)
								{
									try
									{
										Desktop.getDesktop ().open (new File (PATH_AUTO_UPGRADE_WIN));
									}
									catch (IOException e)
									{
										e.printStackTrace ();
									}
								}
								
								System.exit(0); // close the application at the end
							}
							catch (Exception e) {}
						}
					}
					else
					{
						// Any os.name without "win" takes this branch and fetches the jar instead
						// of the Windows executable.
						if (CL_HTTPGetFileWithProgress.getFile (URL_AUTO_UPGRADE_OTHER, PATH_AUTO_UPGRADE_OTHER) == true)
						{
							try
							{
								if (Desktop.getDesktop().isSupported (Desktop.Action.OPEN) == true)
								{
									try
									{
										Desktop.getDesktop().open (new File (PATH_AUTO_UPGRADE_OTHER));
									}
									catch (IOException e)
									{
										e.printStackTrace ();
									}
								}
								
								System.exit(0); // close the application at the end
							}
							catch (Exception e) {}
						}
					}
				}
			}
			else
			{
				if (this.isAutomatic == false)
				{
					CL_OptionPane.showMessageDialog (CL_Application.m_controller, CL_AWT.createLabel (CL_Translations.translateByID (26, CL_Application.m_sLang)), "DactyloMagicPro", CL_OptionPane.ERROR_MESSAGE);
				}
			}
		}
	}

}
