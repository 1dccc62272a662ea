/*
 * Checks id 12 in English and French, and that German yields the English text through the
 * fallback.
 */
package Application.Model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CL_TranslationsTest {

	@Test
	void translatesInTheLanguageWithEnglishAsFallback() {
		assertEquals("Save", CL_Translations.translateByID(12, "en"));
		assertEquals("Enregistrer", CL_Translations.translateByID(12, "fr"));
		assertEquals("Save", CL_Translations.translateByID(12, "de"));
	}
}
