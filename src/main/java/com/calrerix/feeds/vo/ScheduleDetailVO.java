/*
 * Holds one feed schedule in several parallel forms: start and end as Calendar objects and as
 * preformatted strings, separate hour, minute and time-type fields, an interval with a unit and a
 * type string, last and next run strings, and a time zone. Nothing here derives one form from
 * another, so whoever fills the object must keep them consistent.
 */
package com.calrerix.feeds.vo;

import java.util.Calendar;
import java.util.TimeZone;

public class ScheduleDetailVO {

	private long scheduleId;
	private long feedId;
	/**
	 * Calendars are stored and returned by reference, so changing a returned Calendar changes this
	 * object. Each Calendar also carries its own zone, separate from timeZone.
	 */
	private Calendar scheduleStartDate;
	private Calendar scheduleEndDate;
	/**
	 * Both are plain ints that default to 0. intervalType is a separate string, and nothing here
	 * checks that the three agree.
	 */
	private int interval;
	private int intervalUnit;
	/**
	 * This is a boolean flag, and its accessor is isScheduleDetailStatusId rather than a get
	 * method.
	 */
	private boolean scheduleDetailStatusId;
	private String scheduleStartDateStr;
	private String scheduleEndDateStr;
	private String feedDesc;
	private String intervalType;
	/**
	 * Run times are kept only as text; there is no Calendar form of them here.
	 */
	private String lastRunDateStr;
	private String nextRunDateStr;
	/**
	 * Start and end times of day are split into an hour, a minute and a type int. Nothing here
	 * limits their ranges or ties them to the Calendar fields.
	 */
	private int startHour;
	private int startMinute;
	private int startTimeType;
	private int endHour;
	private int endMinute;
	private int endTimeType;
	/**
	 * Null until set, and nothing here applies it to the Calendar fields or the date strings.
	 */
	private TimeZone timeZone;
	
	public long getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(long scheduleId) {
		this.scheduleId = scheduleId;
	}

	public long getFeedId() {
		return feedId;
	}

	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}

	public Calendar getScheduleStartDate() {
		return scheduleStartDate;
	}

	public void setScheduleStartDate(Calendar scheduleStartDate) {
		this.scheduleStartDate = scheduleStartDate;
	}

	public Calendar getScheduleEndDate() {
		return scheduleEndDate;
	}

	public void setScheduleEndDate(Calendar scheduleEndDate) {
		this.scheduleEndDate = scheduleEndDate;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public int getIntervalUnit() {
		return intervalUnit;
	}

	public void setIntervalUnit(int intervalUnit) {
		this.intervalUnit = intervalUnit;
	}

	public boolean isScheduleDetailStatusId() {
		return scheduleDetailStatusId;
	}

	public void setScheduleDetailStatusId(boolean scheduleDetailStatusId) {
		this.scheduleDetailStatusId = scheduleDetailStatusId;
	}

	public String getScheduleStartDateStr() {
		return scheduleStartDateStr;
	}

	public void setScheduleStartDateStr(String scheduleStartDateStr) {
		this.scheduleStartDateStr = scheduleStartDateStr;
	}

	public String getScheduleEndDateStr() {
		return scheduleEndDateStr;
	}

	public void setScheduleEndDateStr(String scheduleEndDateStr) {
		this.scheduleEndDateStr = scheduleEndDateStr;
	}

	public String getFeedDesc() {
		return feedDesc;
	}

	public void setFeedDesc(String feedDesc) {
		this.feedDesc = feedDesc;
	}

	public String getIntervalType() {
		return intervalType;
	}

	public void setIntervalType(String intervalType) {
		this.intervalType = intervalType;
	}

	public String getLastRunDateStr() {
		return lastRunDateStr;
	}

	public void setLastRunDateStr(String lastRunDateStr) {
		this.lastRunDateStr = lastRunDateStr;
	}

	public String getNextRunDateStr() {
		return nextRunDateStr;
	}

	public void setNextRunDateStr(String nextRunDateStr) {
		this.nextRunDateStr = nextRunDateStr;
	}

	public int getStartHour() {
		return startHour;
	}

	public void setStartHour(int startHour) {
		this.startHour = startHour;
	}

	public int getStartMinute() {
		return startMinute;
	}

	public void setStartMinute(int startMinute) {
		this.startMinute = startMinute;
	}

	public int getStartTimeType() {
		return startTimeType;
	}

	public void setStartTimeType(int startTimeType) {
		this.startTimeType = startTimeType;
	}

	public int getEndHour() {
		return endHour;
	}

	public void setEndHour(int endHour) {
		this.endHour = endHour;
	}

	public int getEndMinute() {
		return endMinute;
	}

	public void setEndMinute(int endMinute) {
		this.endMinute = endMinute;
	}

	public int getEndTimeType() {
		return endTimeType;
	}

	public void setEndTimeType(int endTimeType) {
		this.endTimeType = endTimeType;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}
}
