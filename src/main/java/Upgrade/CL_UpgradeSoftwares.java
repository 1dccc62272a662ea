package Upgrade;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class CL_UpgradeSoftwares {

	// the version read by the last call of versionIsHigher
	public static String	VERSIONUPGRADE	= "";

	// true when the version on the first line of the file at _path is higher than _current
	public static boolean versionIsHigher(String _path, String _current) {
		try {
			List<String> lines = Files.readAllLines(Paths.get(_path));
			VERSIONUPGRADE = lines.isEmpty() ? "" : lines.get(0).trim();
			String[] newParts = VERSIONUPGRADE.split("\\.");
			String[] currentParts = _current.split("\\.");
			for (int i = 0; i < Math.max(newParts.length, currentParts.length); i++) {
				int iNew = i < newParts.length ? Integer.parseInt(newParts[i]) : 0;
				int iCurrent = i < currentParts.length ? Integer.parseInt(currentParts[i]) : 0;
				if (iNew != iCurrent) {
					return iNew > iCurrent;
				}
			}
		} catch (IOException | NumberFormatException e) {
		}
		return false;
	}
}
