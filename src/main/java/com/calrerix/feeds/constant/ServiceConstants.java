/*
 * Collects configuration key names for audience message retries, alert intervals, rows per call,
 * failure messages, connection settings and feature switches. It also holds a default row count, a
 * default failure text and the basic HTTP timeout.
 */
package com.calrerix.feeds.constant;

public class ServiceConstants {

	public static final String AUDIENCE_MSG_DELAY_FOR_RETRY = "AUDIENCE.MSG.DELAY.FOR.RETRY";
	
	public static final String AUDIENCE_WEATHER_ALERT_INTERVAL_IN_HOURS = "AUDIENCE.WEATHER.ALERT.INTERVAL.IN.HOURS";
	public static final String AUDIENCE_SCHOOL_CLOSING_INTERVAL_IN_HOURS = "AUDIENCE.SCHOOL.CLOSING.INTERVAL.IN.HOURS";
	public static final String AUDDIENCE_ALERTS_ROWS_PER_CALL = "AUDDIENCE.ALERTS.ROWS.PER.CALL";
	public static final String AUDIENCE_SSM_FAIL_MSG = "AUDIENCE.SSM.FAIL.MSG";
	public static final String AUDIENCE_MSG_MAX_RETRIES = "AUDIENCE.MSG.MAX.RETRIES";
	public static final String ENABLE_AUDIENCE_WEATHER_ALERTS = "ENABLE.AUDIENCE.WEATHER.ALERTS";
	public static final String ENABLE_CLOSINGS_ALERTS = "ENABLE.CLOSINGS.ALERTS";
	public static final String AUDIENCE_SSM_CONNECTION_TIMEOUT = "AUDIENCE.SSM.CONNECTION.TIMEOUT";
	public static final String AUDIENCE_SSM_HTTP_CONNECTION_RETRY = "AUDIENCE.SSM.HTTP.CONNECTION.RETRY";
	/**
	 * Default count that goes with the AUDDIENCE_ALERTS_ROWS_PER_CALL key name. That key's
	 * spelling must match the stored setting exactly.
	 */
	public static final int AUDDIENCE_ALERTS_ROWS_PER_CALL_DEFAULT = 20;
	/**
	 * Default text that goes with the AUDIENCE_SSM_FAIL_MSG key.
	 */
	public static final String AUDIENCE_SSM_FAIL_MSG_DEFAULT ="Fail";
	public static final String AUDIENCE_FATAL_LOGGER = "AUDIENCE.FATAL.LOGGER";
	public static final String ENABLE_WEATHER_ALERT_NOTIFICATION="ENABLE.WEATHER.ALERT.NOTIFICATION";
	
	//Basic Configurations
	public static final int HTTP_DEFAULT_TIMEOUT = 5000;   // 5 seconds

}
