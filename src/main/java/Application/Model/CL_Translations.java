/*
 * Loads translations.properties from this package as UTF-8 once, then looks up the key id.lang
 * with id.en as fallback; for example 12 with de reads 12.de, else 12.en.
 */
package Application.Model;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class CL_Translations {

	private static final Properties	m_texts	= new Properties();

	static {
		try (Reader reader = new InputStreamReader(CL_Translations.class.getResourceAsStream("translations.properties"),
				StandardCharsets.UTF_8)) {
			m_texts.load(reader);
		} catch (IOException e) {
		}
	}

	public static String translateByID(int _id, String _lang) {
		return m_texts.getProperty(_id + "." + _lang, m_texts.getProperty(_id + ".en"));
	}
}
