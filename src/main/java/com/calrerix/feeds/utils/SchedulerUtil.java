/*
 * Turns an epoch-millisecond time into Quartz cron strings rendered in GMT, builds job, trigger
 * and group names from a JobTypeEnum name and an id, and fetches the Quartz Scheduler bean from
 * the portlet's Spring context. Both cron builders ignore their time-zone argument and always
 * format in GMT.
 */
package com.calrerix.feeds.utils;

import com.calrerix.feeds.enums.JobTypeEnum;

import java.util.TimeZone;

import javax.portlet.PortletContext;

import org.apache.commons.lang.time.DateFormatUtils;
import org.quartz.Scheduler;
import org.springframework.context.ApplicationContext;
import org.springframework.web.portlet.context.PortletApplicationContextUtils;

public final class SchedulerUtil {

	private SchedulerUtil() {
	}

	private static final String CRON_EXPR_FORMAT = "ss mm HH dd MM yyyy";

	public static final String SCHEDULE_OBJECT_STATUS_PENDING = "PENDING";
	public static final String SCHEDULE_OBJECT_STATUS_SUCCESS = "SUCCESS";
	public static final String SCHEDULE_OBJECT_STATUS_TRASH = "TRASH";
	public static final String SCHEDULE_OBJECT_STATUS_FAILURE = "FAILED";
	
	/**
	 * This method builds the cron expression for the specified time, formatted in GMT.
	 *
	 * @param timeInMillis The time (in Milliseconds) for which the cron expression needs to be built.
	 * @param userTimeZone Not used; the expression is always built in GMT.
	 * @return The built cron expression.
	 */
	public static String buildCronExpression(long timeInMillis, TimeZone userTimeZone) {
		final TimeZone gmtTz = TimeZone.getTimeZone("GMT");
	    
		final String formatStr = DateFormatUtils.format(timeInMillis, CRON_EXPR_FORMAT, gmtTz);
		
		// insert the day-of-week placeholder between month and year
		StringBuilder cronExpr = new StringBuilder(formatStr.substring(0, (formatStr.length() - 5)));
		// For time 0 the format gives 00 00 00 01 01 1970. Cutting the last five characters and
		// re-adding the year after the ? yields 00 00 00 01 01 ? 1970, which names one fixed
		// instant. The slicing assumes the year is exactly four digits.
		cronExpr.append(" ? ").append(formatStr.substring(formatStr.length() - 4));
		return cronExpr.toString();
	}

	public static String getJobGroupName(JobTypeEnum jobType) {
		return new StringBuilder(jobType.getName().toUpperCase()).append("JOB_GROUP").toString();
	}

	public static String getJobName(Long id, JobTypeEnum jobType) {
		// For a type named feed and id 5 this gives FEEDJOB_5, and the group method above gives
		// FEEDJOB_GROUP.
		return new StringBuilder(jobType.getName().toUpperCase()).append("JOB_").append(id).toString();
	}

	public static String getTriggerGroupName(JobTypeEnum jobType) {
		return new StringBuilder(jobType.getName().toUpperCase()).append("_TRIGGER_GROUP").toString();
	}

	public static String getTriggerName(Long id) {
		// The name holds no job type, so only the trigger group tells apart equal ids of different
		// types; a null id gives TRIGGER_null.
		return new StringBuilder("TRIGGER_").append(id).toString();
	}
	
	private static String VIDO_SRC_FIL_DEL_CRON_EXPR_FORMAT = "ss mm HH";
	public static String buildVideoSourceFileDeleteCronExpression(long timeInMillis, TimeZone userTimeZone) {
		final TimeZone gmtTz = TimeZone.getTimeZone("GMT");
		final StringBuilder cronExpr
				= new StringBuilder(DateFormatUtils.format(timeInMillis, VIDO_SRC_FIL_DEL_CRON_EXPR_FORMAT, gmtTz));
		// Wildcards replace the whole date, so time 0 yields 00 00 00 * * ? *, which fires every
		// day at that GMT time of day.
		cronExpr.append(" * * ? *");
		return cronExpr.toString();
	}


	public static Scheduler getScheduler(PortletContext pc) {
		Scheduler scheduler = null;
		ApplicationContext context = PortletApplicationContextUtils.getWebApplicationContext(pc);

		// If the bean is of another type, the cast throws ClassCastException.
		final Object o = context.getBean("schedulerBean");
		if (o != null) {
			scheduler = (Scheduler) o;
		}
		return scheduler;
	}
}
