package Util;

import java.io.File;

public class CL_Path {

	// the program's folder: the one it is started from
	public static String getDefault() {
		return System.getProperty("user.dir") + File.separator;
	}
}
