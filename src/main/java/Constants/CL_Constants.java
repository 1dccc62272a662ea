package Constants;

import Util.CL_Path;

import java.awt.Font;

public interface CL_Constants {

	Font	FONT_ARIAL_PLAIN_12	= new Font("Arial", Font.PLAIN, 12);

	// where the version file downloaded by the upgrade check goes
	String	PATH_UPGRADE		= CL_Path.getDefault() + "Upgrade/version.txt";
}
