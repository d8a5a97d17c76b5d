package com.calrerix.wdt.service;

import com.calrerix.wdt.model.WeatherAlertTargetAreas;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the alert target area service of a weather data module of the same maker, which is
 * not available here. The real module kept the areas in its own table; here they are held in
 * memory per story article id.
 */
public class WeatherAlertTargetAreasLocalServiceUtil {

	public static synchronized WeatherAlertTargetAreas addWeatherAlertTargetAreas(WeatherAlertTargetAreas area)
		throws SystemException {

		List<WeatherAlertTargetAreas> areas = _areas.get(area.getJournalArticleId());

		if (areas == null) {
			areas = new ArrayList<WeatherAlertTargetAreas>();

			_areas.put(area.getJournalArticleId(), areas);
		}

		areas.remove(area);
		areas.add(area);

		return area;
	}

	public static synchronized WeatherAlertTargetAreas deleteWeatherAlertTargetAreas(WeatherAlertTargetAreas area)
		throws SystemException {

		List<WeatherAlertTargetAreas> areas = _areas.get(area.getJournalArticleId());

		if (areas != null) {
			areas.remove(area);
		}

		return area;
	}

	public static synchronized List<WeatherAlertTargetAreas> getTargetAreasByArticleId(String journalArticleId)
		throws SystemException {

		List<WeatherAlertTargetAreas> areas = _areas.get(journalArticleId);

		return areas == null ? new ArrayList<WeatherAlertTargetAreas>() : new ArrayList<WeatherAlertTargetAreas>(areas);
	}

	private static final Map<String, List<WeatherAlertTargetAreas>> _areas =
		new HashMap<String, List<WeatherAlertTargetAreas>>();

}
