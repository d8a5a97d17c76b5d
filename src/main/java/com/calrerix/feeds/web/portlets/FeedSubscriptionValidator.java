/*
 * Checks the override form. Only when feedExpirationDaysOverride is "true" and feedExpirationDays
 * is non-empty must the value be all digits, so "-5" or "1.5" fail and add an error key to the
 * caller's list.
 */
package com.calrerix.feeds.web.portlets;

import java.util.List;

import javax.portlet.ActionRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

public class FeedSubscriptionValidator {

	public static boolean validateOverrideFromRequest(ActionRequest request, List errors) {
		boolean valid = true;
		String strExpirationDate = request.getParameter("feedExpirationDays");
		boolean boolExpirationDate = Boolean.valueOf(request.getParameter("feedExpirationDaysOverride"));
		if (boolExpirationDate && StringUtils.isNotEmpty(strExpirationDate)) {
			if (!NumberUtils.isDigits(strExpirationDate)) {
				valid = false;
				errors.add("feedoverride-ExpirationDaysError");
			}
		}
		return valid;
	}
}
