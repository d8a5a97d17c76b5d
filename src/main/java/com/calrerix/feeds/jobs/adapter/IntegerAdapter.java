/*
 * JAXB adapter that reads an Integer from loosely formatted text: unmarshal strips the string to
 * digits, dots and a leading minus, then parses it with the default locale's integer NumberFormat,
 * returning null for blank or unparseable input.
 */
package com.calrerix.feeds.jobs.adapter;

import com.calrerix.feeds.logger.FeedServiceLogger;

import java.text.NumberFormat;
import java.text.ParseException;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.apache.commons.lang.StringUtils;

public class IntegerAdapter extends XmlAdapter<String, Integer> {
    private static FeedServiceLogger _log = FeedServiceLogger.getLogger(IntegerAdapter.class);


    public Integer unmarshal(String numberString) throws Exception {
        Integer parsedInt = null;

        if (StringUtils.isNotBlank(numberString)) {

            String normalizedNumber = normalizeNumberString(numberString);

            try {
                // Integer-only parsing stops at the first '.', so "$1,234.56" normalizes to
                // "1234.56" and yields 1234; a Long result beyond int range wraps when narrowed by
                // intValue.
                NumberFormat format = NumberFormat.getIntegerInstance();
                Number number = format.parse(normalizedNumber);
                parsedInt = Integer.valueOf(number.intValue());

            } catch (ParseException e) {
                if (_log.isDebugEnabled()) {
                    _log.debug("Problem Parsing Integer", e);
                }
            }
        }

        return parsedInt;
    }

    public String marshal(Integer numberString) throws Exception {
        return null;
    }

    private static String normalizeNumberString(String number) {
        String numbers = "1234567890.";
        StringBuffer normalizedString = new StringBuffer();
        char[] chars = number.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            // A '-' is kept only while nothing has been kept yet, so "a-5" gives "-5" but "5-3"
            // gives "53".
            if (numbers.indexOf(chars[i]) > -1
                    || (chars[i] == '-' && normalizedString.length() == 0)) {
                normalizedString.append(chars[i]);
            }
        }

        return normalizedString.toString();
    }

}
