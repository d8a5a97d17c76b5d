package com.calrerix.wdt.model;

import java.io.Serializable;

/**
 * Stand-in for the alert target county row of a weather data module of the same maker, which is
 * not available here. A row is known by its article id and county id.
 */
public class WeatherAlertTargetAreas implements Serializable {

	private static final long serialVersionUID = 1L;

	private String journalArticleId;

	private String countyId;

	private long regionId;

	private String stateCharCode;

	public String getJournalArticleId() {
		return journalArticleId;
	}

	public void setJournalArticleId(String journalArticleId) {
		this.journalArticleId = journalArticleId;
	}

	public String getCountyId() {
		return countyId;
	}

	public void setCountyId(String countyId) {
		this.countyId = countyId;
	}

	public long getRegionId() {
		return regionId;
	}

	public void setRegionId(long regionId) {
		this.regionId = regionId;
	}

	public void setStateCharCode(String stateCharCode) {
		this.stateCharCode = stateCharCode;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof WeatherAlertTargetAreas)) {
			return false;
		}

		WeatherAlertTargetAreas area = (WeatherAlertTargetAreas)obj;

		return _equals(journalArticleId, area.journalArticleId) && _equals(countyId, area.countyId);
	}

	@Override
	public int hashCode() {
		return (journalArticleId == null ? 0 : journalArticleId.hashCode()) * 31 + (countyId == null ? 0 : countyId.hashCode());
	}

	@Override
	public String toString() {
		return "WeatherAlertTargetAreas[" + journalArticleId + ", " + countyId + ", " + regionId + ", " + stateCharCode + "]";
	}

	private static boolean _equals(String s1, String s2) {
		return s1 == null ? s2 == null : s1.equals(s2);
	}

}
