/*
 * Checks a schedule form's start date, optional end date and interval, and returns false if any
 * check fails. The checks do not stop at the first failure, so one call can add several message
 * keys to the caller's list. Dates are read in DateUtil's default time zone and compared with the
 * current time in that zone.
 */
package com.calrerix.feeds.web.portlets;

import com.calrerix.feeds.utils.DateUtil;
import com.calrerix.feeds.vo.ScheduleDetailVO;
import com.liferay.portal.kernel.util.Validator;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;

public class ScheduleValidator {
    /**
     * Keys are only appended to errors, so the list must be mutable and any entries already in it
     * stay.
     */
    public static boolean validate(ScheduleDetailVO scheduleDetailVO, List errors) {
        boolean result = true;
        if (Validator.isNull(scheduleDetailVO.getScheduleStartDateStr())) {
            result = false;
            errors.add("startDateRequiredError");
        }
        TimeZone timeZone = DateUtil.getDefaultTimeZone();
        // Captured once so the start and end checks compare against the same instant.
        Calendar now = Calendar.getInstance(timeZone);
        Calendar startDate = null, endDate = null;
        try {
            startDate =
                    DateUtil.parseToGalendar(scheduleDetailVO.getScheduleStartDateStr(), scheduleDetailVO.getStartHour(), scheduleDetailVO.getStartMinute(), scheduleDetailVO.getStartTimeType(), timeZone);
            // A start equal to now passes; only a strictly earlier time fails.
            if (startDate.compareTo(now) < 0) {
                result = false;
                errors.add("StartDateLessThanCurrent");
            }
        } catch (ParseException e) {
            result = false;
            errors.add("StartDatePatterneEror");
        }
        // An absent end date skips both its own check and the ordering check below.
        if (StringUtils.isNotEmpty(scheduleDetailVO.getScheduleEndDateStr())) {
            try {
                endDate = DateUtil.parseToGalendar(scheduleDetailVO.getScheduleEndDateStr(), scheduleDetailVO.getEndHour(), scheduleDetailVO.getEndMinute(), scheduleDetailVO.getEndTimeType(), timeZone);
                if (endDate.compareTo(now) < 0) {
                    result = false;
                    errors.add("EndDateLessThanCurrent");
                }
            } catch (ParseException e) {
                result = false;
                errors.add("endDatePatterneEror");
            }
        }
        // If either date failed to parse it stays null, so no ordering error is added. For
        // example, a start of 10:00 and an end of 09:30 on the same day adds
        // endDateLessThanStartDateError.
        if (null != startDate && null != endDate) {
            if (endDate.compareTo(startDate) < 0) {
                result = false;
                errors.add("endDateLessThanStartDateError");
            }
        }
        if (Validator.isNull(scheduleDetailVO.getInterval())) {
            result = false;
            errors.add("IntervalIsNull");
        }
        // Zero fails here as well as negative values.
        if (scheduleDetailVO.getInterval() <= 0) {
            result = false;
            errors.add("IntervalLessThanZero");
        }
        return result;
    }
}
