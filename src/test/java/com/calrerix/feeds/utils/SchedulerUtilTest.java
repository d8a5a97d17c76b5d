/*
 * Checks that SchedulerUtil.buildCronExpression turns a moment into a Quartz expression that fires
 * at that moment and never again.
 */
package com.calrerix.feeds.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;
import org.quartz.CronExpression;

public class SchedulerUtilTest {

	@Test
	public void cronExpressionFiresOnceAtTheGivenGmtMoment() throws Exception {
		Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
		// clear() zeroes the milliseconds; otherwise the moment would keep the current
		// milliseconds and could not equal a cron firing time, which has whole seconds.
		cal.clear();
		cal.set(2031, Calendar.MARCH, 7, 21, 5, 9);
		long when = cal.getTimeInMillis();

		// Although a Chicago time zone is passed, the expected expression holds the moment's GMT
		// fields.
		String expr = SchedulerUtil.buildCronExpression(when, TimeZone.getTimeZone("America/Chicago"));

		// Fields run second, minute, hour, day of month, month and year, with ? for day of week;
		// pinning the year lets it fire only once.
		assertEquals("09 05 21 07 03 ? 2031", expr);
		CronExpression cron = new CronExpression(expr);
		cron.setTimeZone(TimeZone.getTimeZone("GMT"));
		// From one minute before, the next firing is exactly the moment; from the moment itself
		// there is none, since the only match is not strictly after it.
		assertEquals(new Date(when), cron.getNextValidTimeAfter(new Date(when - 60000L)));
		assertNull(cron.getNextValidTimeAfter(new Date(when)));
	}
}
