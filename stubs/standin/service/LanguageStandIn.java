/*
 * Stands in for the portal's LanguageImpl behind LanguageUtil, for the methods that localized model
 * fields (titles, names, descriptions) use: the portal's available locales (the locales property).
 */
package standin.service;

import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.PropsKeys;
import com.liferay.portal.util.PropsUtil;

import java.util.Locale;

public class LanguageStandIn {

	public Locale[] getAvailableLocales() {
		return LocaleUtil.fromLanguageIds(PropsUtil.getArray(PropsKeys.LOCALES));
	}

	public Locale getLocale(String languageCode) {
		for (Locale locale : getAvailableLocales()) {
			if (locale.getLanguage().equals(languageCode)) {
				return locale;
			}
		}

		return null;
	}

	public boolean isDuplicateLanguageCode(String languageCode) {
		int count = 0;

		for (Locale locale : getAvailableLocales()) {
			if (locale.getLanguage().equals(languageCode)) {
				count++;
			}
		}

		return count > 1;
	}

}
