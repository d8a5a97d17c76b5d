/*
 * JAXB adapter that turns a date string in any of several layouts into a Calendar. unmarshal tries
 * each DateFormat in list order, keeps the first successful parse, and falls back to the current
 * time when the string is blank or nothing matches, so callers never receive null.
 */
package com.calrerix.feeds.jobs.adapter;

import com.calrerix.feeds.logger.FeedServiceLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.apache.commons.lang.StringUtils;

public class DateAdapter extends XmlAdapter<String, Object> {
    private static FeedServiceLogger _log = FeedServiceLogger.getLogger(DateAdapter.class);

    /*
    * Addtional formats as needed , please add to the end of the list,
    *    it is important that the format is very specific to the to what the date format is
    * */
    private final List<DateFormat> DATETIME_FORMAT = Arrays.asList(
            DateFormat.getInstance(),
            new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a z"),
            new SimpleDateFormat("MM/dd/yyyy HH:mm:ss"),
            new SimpleDateFormat("MM/dd/yyyy"),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz"),
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
            new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss.S"),
            new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss"),
            new SimpleDateFormat("yyyyMMdd'T'HHmmssX"),
            new SimpleDateFormat("yyyyMMdd'T'HHmmss"),
            /*  RSS2.0. */
            new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z"),
            new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss"),
            /*  final fallback*/
            DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT)
    );


    @Override
    public Object unmarshal(String dateString) throws Exception {
        Calendar cal = null;
        Date date = null;

        if (StringUtils.isNotBlank(dateString)) {
            // Order matters: DateFormat.parse accepts a match on a leading part of the text, so
            // "MM/dd/yyyy" would read "03/15/2020 14:30:00" as midnight of that day; a shorter
            // layout placed earlier shadows the longer ones after it, and the first to succeed
            // wins.
            for (DateFormat dateFormat : DATETIME_FORMAT) {

                try {
                    date = dateFormat.parse(dateString);
                    break;
                } catch (ParseException e) {
                    if (_log.isDebugEnabled()) {
                        _log.debug("Date string was invalid: " + dateString, e);
                    }
                } catch (RuntimeException e) {
                    // Runtime errors from a format are treated like a parse failure, so the loop
                    // simply moves on to the next layout.
                    if (_log.isDebugEnabled()) {
                        _log.debug("Date string was invalid: " + dateString, e);
                    }
                }
            }
        }

        // date is still null here when the input was blank or every layout failed.
        if (date != null) {
            cal = Calendar.getInstance();
            cal.setTime(date);
        } else {
            if (_log.isDebugEnabled()) {
                _log.debug("Date string was invalid or format is not recognized: " + dateString);
            }
        }

        /*
         * use now as a default
         */
        return cal != null ? cal : Calendar.getInstance();
    }

    @Override
    public String marshal(Object calendar) throws Exception {
        return null;
    }
}
