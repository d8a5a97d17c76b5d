package com.calrerix.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the date helper of a common module of the same maker, which is not available here.
 */
public class DateUtil {

	public static Date convertCalendar(Calendar calendar) {
		return calendar == null ? null : calendar.getTime();
	}

	public static String getDate(Date date, String pattern) {
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

}
