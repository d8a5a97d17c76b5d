/*
 * Mutable holder of one alert's fields with no validation; equals is left to Object, so two alerts
 * match only when they are the same instance.
 */
package com.calrerix.wdt.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the weather alert row of a weather data module of the same maker, which is not
 * available here. One alert belongs to one story article.
 */
public class WeatherAlert implements Serializable {

	private static final long serialVersionUID = 1L;

	private String journalArticleId;

	private long groupId;

	private String alertName;

	private Date effectiveDate;

	private Date expireDate;

	private String forecastOffice;

	private String fromEmailAddr;

	private String instructions;

	private long severityId;

	public String getJournalArticleId() {
		return journalArticleId;
	}

	public void setJournalArticleId(String journalArticleId) {
		this.journalArticleId = journalArticleId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public String getAlertName() {
		return alertName;
	}

	public void setAlertName(String alertName) {
		this.alertName = alertName;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public String getForecastOffice() {
		return forecastOffice;
	}

	public void setForecastOffice(String forecastOffice) {
		this.forecastOffice = forecastOffice;
	}

	public String getFromEmailAddr() {
		return fromEmailAddr;
	}

	public void setFromEmailAddr(String fromEmailAddr) {
		this.fromEmailAddr = fromEmailAddr;
	}

	public String getInstructions() {
		return instructions;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	public long getSeverityId() {
		return severityId;
	}

	public void setSeverityId(long severityId) {
		this.severityId = severityId;
	}

	@Override
	public String toString() {
		return "WeatherAlert[" + journalArticleId + ", " + groupId + ", " + alertName + "]";
	}

}
