/*
 * Static helpers that convert, shift, format and parse dates across time zones, built on
 * java.util.Calendar and commons-lang DateFormatUtils. Many format methods pass through
 * format(long, String, TimeZone), which renders the same instant in the given zone without
 * changing its millisecond value. The convert* methods work differently: they shift the
 * millisecond value itself by a zone offset, so the resulting Timestamp or Calendar holds
 * wall-clock time for another zone rather than the same instant. The only mutable static state is
 * the convertDateToCalendar field, which only main writes.
 */
package com.calrerix.feeds.utils;

import java.sql.Timestamp;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;

public final class DateUtil {
	public static final String SERVER_TIMEZONE = "GMT";

	public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

	public static final String CSG_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
	public static final String SCHEDULE_UI_FORMAT = "MMM dd, yyyy hh:mm:ss aa zzz";

	public static final String YEAR_FORMAT_FOR_MEDIA = "yyyy";
	public static final String MONTH_FORMAT_FOR_MEDIA = "MM";
	public static final String DAY_FORMAT_FOR_MEDIA = "dd";
	public static final String TIME_FORMAT_FOR_MEDIA = "yyyyMMddHHmmss";
	public static final String TIME_FORMAT_FOR_MEDIA_IN_MS = "yyyyMMddHHmmssSS";
	public static final String TIME_FORMAT_MODULE_DEFAULT_NAME = "yyyyMMMddzHHmmss";
	private static final String DIR_PATH_SEPERATOR = "/";
	public static final String UI_DISPLAY_FORMAT = "M/d/yyyy";
	private static final String UI_LOCK_DISPLAY_FORMAT = "MM/dd/yyyy h:mm:ss a zzz";
	private static final String XML_DATE_FORMAT = "yyyy-MM-dd";
	public final static String DATE_FORMAT_MM_DD_YYYY = "MM/dd/yyyy";

	/**
	 * Assigned only by main; no other method here reads it.
	 */
	private static Calendar convertDateToCalendar;

	private DateUtil() {
	}

	/**
	 * Truncates both instants to midnight in the JVM default zone and compares them, returning
	 * negative, zero or positive. For example, 23:00 on one day against 01:00 on the next day
	 * gives a negative result, and two times on the same local day give 0, so the answer depends
	 * on the default zone.
	 */
	public static int compareDateWithoutTime(long date1, long date2) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTimeInMillis(date1);
		cal1.set(cal1.get(Calendar.YEAR), cal1.get(Calendar.MONTH), cal1
				.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
		// The six-argument set leaves MILLISECOND untouched, so it has to be cleared here, or two
		// instants on the same day would still compare unequal by their milliseconds.
		cal1.set(Calendar.MILLISECOND, 0);

		Calendar cal2 = Calendar.getInstance();
		cal2.setTimeInMillis(date2);
		cal2.set(cal2.get(Calendar.YEAR), cal2.get(Calendar.MONTH), cal2
				.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
		cal2.set(Calendar.MILLISECOND, 0);

		return cal1.compareTo(cal2);
	}

	/**
	 * Subtracts the default zone's current standard and DST offset from now. With a default zone
	 * at UTC-5 the offset is -18,000,000 ms, so five hours are added, and the value read in the
	 * default zone shows GMT wall-clock time.
	 */
	public static Timestamp convertCurrentTimeToGMT() {
		Calendar calendar = getCalInstance();
		Timestamp currentTimestamp = getCurrentTimestamp();

		int gmtoffset = calendar.get(calendar.ZONE_OFFSET)
				+ calendar.get(calendar.DST_OFFSET);
		Timestamp gmtTimestamp = new Timestamp(currentTimestamp.getTime()
				- gmtoffset);

		return gmtTimestamp;
	}

	/**
	 * The calendar is set to timeInMilliSeconds, so the offset added is the zone's offset at the
	 * given instant, not at the current moment.
	 */
	public static Timestamp convertFromGMTToLocal(long timeInMilliSeconds,
			TimeZone zone) {
		Calendar calendar = getCalInstance(zone);
		calendar.setTimeInMillis(timeInMilliSeconds);
		// For a zone at +1 h during DST, ZONE_OFFSET 3,600,000 plus DST_OFFSET 3,600,000 adds two
		// hours.
		long localTimeInMillis = timeInMilliSeconds
				+ calendar.get(calendar.ZONE_OFFSET)
				+ calendar.get(calendar.DST_OFFSET);

		Timestamp localTimestamp = new Timestamp(localTimeInMillis);

		return localTimestamp;
	}

	/**
	 * Same shift as convertCurrentTimeToGMT, but it uses the given zone's offset at the current
	 * moment instead of the default zone's offset.
	 */
	public static Timestamp convertToGMT(TimeZone zone) {
		Calendar calendar = getCalInstance(zone);

		int gmtoffset = calendar.get(calendar.ZONE_OFFSET)
				+ calendar.get(calendar.DST_OFFSET);
		Timestamp gmtTimestamp = new Timestamp(calendar.getTimeInMillis()
				- gmtoffset);

		return gmtTimestamp;
	}

	/**
	 * The offset is read at the given instant, so inputs on either side of a DST change are
	 * shifted by different amounts.
	 */
	public static Timestamp convertToGMT(long timeInMilliSeconds, TimeZone zone) {
		Calendar calendar = getCalInstance(zone);
		calendar.setTimeInMillis(timeInMilliSeconds);

		int gmtoffset = calendar.get(calendar.ZONE_OFFSET)
				+ calendar.get(calendar.DST_OFFSET);

		return new Timestamp(calendar.getTimeInMillis() - gmtoffset);
	}

	/**
	 * Only the raw offset is subtracted and DST is ignored, so during DST the result differs from
	 * convertToGMT by the DST amount. The clone leaves the caller's calendar unchanged, and the
	 * result keeps cal1's zone.
	 */
	public static Calendar convertToGMTWithCal(Calendar cal1, TimeZone zone) {
		Calendar cal = (Calendar) cal1.clone();
		long timeInMillis = cal.getTimeInMillis();
		timeInMillis = timeInMillis - zone.getRawOffset();
		cal.setTimeInMillis(timeInMillis);

		return cal;
	}

	/**
	 * Reverses convertToGMTWithCal in milliseconds, again using the raw offset only, and also sets
	 * the clone's zone to the given one.
	 */
	public static Calendar convertToLocalWithCal(Calendar cal1, TimeZone zone) {
		Calendar cal = (Calendar) cal1.clone();
		long timeInMillis = cal.getTimeInMillis();
		timeInMillis = timeInMillis + zone.getRawOffset();
		cal.setTimeZone(zone);
		cal.setTimeInMillis(timeInMillis);

		return cal;
	}

	/**
	 * With no zone argument, DateFormatUtils renders in the JVM default zone and locale.
	 */
	public static String format(Date date) {
		return DateFormatUtils.format(date, "EEE MMM dd HH:mm:ss zzz yyyy");
	}

	public static String formatYYMMDD(Date date) {
		return DateFormatUtils.format(date, "yyyy-MM-dd");
	}

	public static String format(long millis) {
		return DateFormatUtils.format(millis, "EEE MMM dd HH:mm:ss zzz yyyy");
	}

	public static String format(long date, TimeZone timeZone) {
		return format(date, "EEE MMM dd HH:mm:ss zzz yyyy", timeZone);
	}

	public static String formatForUI(long date, TimeZone timeZone) {
		return format(date, UI_DISPLAY_FORMAT, timeZone);
	}

	public static String formatForLockUI(long date, TimeZone timeZone) {
		return format(date, UI_LOCK_DISPLAY_FORMAT, timeZone);
	}

	public static String format(Date date, String pattern) {
		return DateFormatUtils.format(date, pattern);
	}

	public static String format(Date date, String pattern, TimeZone timeZone) {
		return DateFormatUtils.format(date, pattern, timeZone);
	}

	public static String formatToCSGTime(Calendar date, TimeZone timeZone) {
		return DateFormatUtils.format(date.getTimeInMillis(),
				CSG_TIME_FORMAT, timeZone);
	}

	/**
	 * Renders in the default zone on a 12-hour clock with an AM/PM marker; month abbreviations
	 * follow the default locale.
	 */
	public static String format2SQLDate(long millis) {
		String pattern = "dd-MMM-yy hh.mm.ss a";
		return DateFormatUtils.format(millis, pattern);
	}

	public static String format(long millis, String pattern, TimeZone timeZone) {
		return DateFormatUtils.format(millis, pattern, timeZone);
	}

	public static Calendar getCalInstance() {
		return Calendar.getInstance();
	}

	public static Calendar getCalInstance(TimeZone zone) {
		return Calendar.getInstance(zone);
	}

	public static Timestamp getCurrentTimestamp() {
		Timestamp timestamp = new Timestamp(getCalInstance().getTimeInMillis());

		return timestamp;
	}

	/**
	 * Current time as wall-clock text in the given zone, in the "yyyy-MM-dd HH:mm:ss" pattern.
	 */
	public static String getCurrentTimestamp(TimeZone zone) {
		return format(getCurrentTimestamp().getTime(), TIME_FORMAT, zone);
	}

	public static String getCurrentTimestampForDefaultModuleName(TimeZone zone) {
		return format(getCurrentTimestamp().getTime(),
				TIME_FORMAT_MODULE_DEFAULT_NAME, zone);
	}

	public static String getCurrentTimestampForMedia(TimeZone zone) {
		return format(getCurrentTimestamp().getTime(), TIME_FORMAT_FOR_MEDIA,
				zone);
	}

	public static String getCurrentTimestampForMediaInMs(TimeZone zone) {
		return format(getCurrentTimestamp().getTime(),
				TIME_FORMAT_FOR_MEDIA_IN_MS, zone);
	}

	/**
	 * Works on a clone, so the argument is not changed. Adding to DAY_OF_YEAR carries into the
	 * year, so day 365 plus 3 lands early in the next year, and a negative count moves backwards.
	 */
	public static Calendar getDateAfter(Calendar cal, int noOfDays) {
		cal = (Calendar) cal.clone();
		cal.add(Calendar.DAY_OF_YEAR, noOfDays);

		return cal;
	}

	/**
	 * Runs in the default zone, and adding days keeps the local time of day, so across a DST
	 * change the millisecond difference is 23 or 25 hours rather than 24.
	 */
	public static long getDateAfter(long inDate, int noOfDays) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date(inDate));

		// add no.of days to date
		cal.add(Calendar.DAY_OF_YEAR, noOfDays);

		long nextDate = cal.getTime().getTime();

		return nextDate;
	}

	public static String getDayName(Date inDate, TimeZone siteZone) {
		Calendar cal = Calendar.getInstance(siteZone);
		cal.setTime(inDate);

		// getWeekdays is indexed 1 to 7 to match Calendar.DAY_OF_WEEK (Sunday is 1), and index 0
		// is left empty. The names follow the default locale.
		String[] dayNames = new DateFormatSymbols().getWeekdays();

		return dayNames[cal.get(Calendar.DAY_OF_WEEK)];
	}

	public static Calendar getDeleteDate(Calendar currentTime) {
		currentTime = (Calendar) currentTime.clone();

		// getMaximum(DAY_OF_YEAR) is 366 for a Gregorian calendar, so 2,562 days are added to a
		// clone of the input.
		int deleteAfter = 7 * currentTime
				.getMaximum(Calendar.DAY_OF_YEAR);

		currentTime.add(Calendar.DAY_OF_YEAR, deleteAfter);

		return currentTime;
	}

	/**
	 * Builds a "yyyy/MM/dd" path from the current time as seen in the given zone.
	 */
	public static String getDirectoryNameForImage(TimeZone zone) {
		StringBuilder path = new StringBuilder();
		path.append(
				format(getCurrentTimestamp().getTime(), YEAR_FORMAT_FOR_MEDIA,
						zone)).append(DIR_PATH_SEPERATOR).append(
				format(getCurrentTimestamp().getTime(),
						MONTH_FORMAT_FOR_MEDIA, zone)).append(
				DIR_PATH_SEPERATOR).append(
				format(getCurrentTimestamp().getTime(), DAY_FORMAT_FOR_MEDIA,
						zone));

		return path.toString();
	}

	public static Calendar parseDate(String date, TimeZone siteTZ,
			String format) throws ParseException {
		try {
			// A null or empty format falls back to MM/dd/yyyy.
			if (StringUtils.isEmpty(format)) {
				format = DATE_FORMAT_MM_DD_YYYY;
			}
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			// Setting the zone makes the parsed text count as site-local time, and the returned
			// calendar uses the same zone.
			sdf.setTimeZone(siteTZ);
			Date uiDate = sdf.parse(date);
			Calendar calendarSite = getCalInstance(siteTZ);
			calendarSite.setTime(uiDate);
			return calendarSite;
		} catch (ParseException e) {
			throw e;
		}
	}

	/**
	 * A null or empty zone ID falls back to GMT.
	 */
	public static Calendar convertDateToCalendar(Date date, String timezone) {
		if (StringUtils.isEmpty(timezone)) {
			timezone = SERVER_TIMEZONE;
		}
		return convertDateToCalendar(date, TimeZone.getTimeZone(timezone));
	}

	public static Calendar convertDateToCalendar(Date date, TimeZone timezone) {
		// A null date gives null instead of a calendar.
		if (date != null) {
			Calendar c = Calendar.getInstance(timezone);
			c.setTime(date);
			return c;
		} else
			return null;
	}

	public static String format(Calendar calendar, String pattern,
			String timezone) {
		// Only the calendar's milliseconds are used; its own zone is ignored in favour of the
		// timezone ID, and a null calendar gives null.
		if (calendar != null) {
			return format(calendar.getTimeInMillis(), pattern, TimeZone
					.getTimeZone(timezone));
		} else
			return null;
	}

	public static Calendar getCalendar() {
		return Calendar.getInstance(TimeZone
				.getTimeZone(SERVER_TIMEZONE));
	}

	/**
	 * Demonstration entry point: it converts a fixed Date into an EST calendar, stores it in the
	 * static field and prints it in SCHEDULE_UI_FORMAT.
	 */
	public static void main(String[] args) {
		Date date = new Date(2012, 5, 10, 1, 1, 1);
		convertDateToCalendar = DateUtil.convertDateToCalendar(date, "EST");

		System.out.println(DateUtil.format(convertDateToCalendar,
				SCHEDULE_UI_FORMAT, "EST"));
	}

	/**
	 * Parses the date with the default MM/dd/yyyy pattern in timeZone, so it starts at midnight,
	 * and then sets the time of day.
	 */
	public static Calendar parseToGalendar(String date, int hour, int minutes,
			int amPm, TimeZone timeZone) throws ParseException {
		Calendar userCal = parseDate(date, timeZone, null);
		// Calendar.HOUR runs 0 to 11 within an AM/PM half, so a 12-hour clock value of 12 maps to
		// 0. With PM this gives 12:xx noon, and with AM it gives 00:xx.
		userCal.set(Calendar.HOUR, hour == 12 ? 0 : hour);
		userCal.set(Calendar.MINUTE, minutes);
		userCal.set(Calendar.SECOND, 0);
		userCal.set(Calendar.AM_PM, amPm);
		return userCal;
	}
	
	@SuppressWarnings("unused")
	public static TimeZone getDefaultTimeZone(){
		TimeZone timeZone = null;
		
		timeZone = TimeZone.getTimeZone("GMT");
		
		return timeZone;
	}
	
	/**
	 * Each branch gives a calendar for the current instant. If the default zone's display name
	 * reads as GMT, the default calendar is used; otherwise a Gregorian calendar is pinned to GMT.
	 * The display name follows the default locale.
	 */
	public static Calendar getCurrentTime(){
		Calendar cl;
		
		if(TimeZone.getDefault().getDisplayName().equals("GMT") || 
				TimeZone.getDefault().getDisplayName().equals("Greenwich Mean Time")){
			cl = Calendar.getInstance();
		}else{
			cl = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
		}
		
		return cl;
	}
	
	public static String getCurrentGMTTimeAsString(){
		// Renders "MM/dd/yyyy HH:mm:ss zzz" in GMT, whichever zone the calendar from
		// getCurrentTime carries.
		return format(getCurrentTime(), DATE_FORMAT_MM_DD_YYYY+" HH:mm:ss zzz","GMT");
	}

}
