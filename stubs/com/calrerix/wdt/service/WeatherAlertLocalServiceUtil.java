package com.calrerix.wdt.service;

import com.calrerix.wdt.model.WeatherAlert;
import com.liferay.portal.NoSuchModelException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the weather alert service of a weather data module of the same maker, which is not
 * available here. The real module kept the alerts in its own table; here they are held in memory,
 * keyed by their story's article id.
 */
public class WeatherAlertLocalServiceUtil {

	public static WeatherAlert addWeatherAlert(WeatherAlert weatherAlert) throws SystemException {
		_alerts.put(weatherAlert.getJournalArticleId(), weatherAlert);

		return weatherAlert;
	}

	public static WeatherAlert updateWeatherAlert(WeatherAlert weatherAlert) throws SystemException {
		return addWeatherAlert(weatherAlert);
	}

	public static WeatherAlert fetchWeatherAlert(String journalArticleId) throws SystemException {
		return _alerts.get(journalArticleId);
	}

	public static WeatherAlert getWeatherAlert(String journalArticleId) throws PortalException, SystemException {
		WeatherAlert weatherAlert = _alerts.get(journalArticleId);

		if (weatherAlert == null) {
			throw new NoSuchModelException("No weather alert for article " + journalArticleId);
		}

		return weatherAlert;
	}

	private static final Map<String, WeatherAlert> _alerts = new ConcurrentHashMap<String, WeatherAlert>();

}
