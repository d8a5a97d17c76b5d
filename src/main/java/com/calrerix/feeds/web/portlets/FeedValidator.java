/*
 * Checks a feed's fields before saving, and checks the numeric day fields of the edit form. Each
 * method tests every rule without stopping at the first failure. Each adds one message key per
 * failed rule to the caller's list and returns false if any rule failed, so the page can show all
 * problems at once.
 */
package com.calrerix.feeds.web.portlets;

import com.calrerix.feeds.enums.TransportProtocolTypeEnum;
import com.calrerix.feeds.model.Feed;
import com.liferay.portal.kernel.util.Validator;

import java.util.List;

import javax.portlet.ActionRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

public class FeedValidator {

	private static final String REGEX_PATTERN_ALPHABETS = "[a-zA-Z\\s]+";
	private static final String REGEX_PATTERN_VISIBLE_CHARACTER = "[\\p{Graph}\\p{Blank}]+";
	private static final String REGEX_PATTERN_URL = "^http[s]?://[-a-zA-Z0-9_.:]+[-a-zA-Z0-9_:@&?=+,.!/~*'%<>$]*$";
	private static final String REGEX_PATTERN_SECURITY_USERID = "[a-zA-Z]{1}[a-zA-Z0-9_]+";
	private static final String REGEX_PATTERN_SECURITY_PASSWORD = "[\\S]+";

	public static boolean validateFeed(Feed feed, List errors) {
		boolean valid = true;

		if (Validator.isNull(feed.getFeedProviderId()) || (feed.getFeedProviderId() <= 0)) {
			valid = false;
			errors.add("feedProvider-requiredError");
		}

		if (Validator.isNull(feed.getFeedName())) {
			valid = false;
			errors.add("feedName-requiredError");
		}

		if (Validator.isNull(feed.getFeedURL())) {
			valid = false;
			errors.add("feedURL-requiredError");
		} else {
			// The URL pattern is applied only when the protocol id equals the HTTP type; other
			// protocols need just a non-null URL.
			if (((int) feed.getFeedProtocolId()) == TransportProtocolTypeEnum.TYPE_HTTP.getValue()) {
				if (!feed.getFeedURL().matches(REGEX_PATTERN_URL)) {

					valid = false;
					errors.add("feedURL-urlError");
				}
			}
		}

		if (Validator.isNull(feed.getFeedProtocolId())) {
			valid = false;
			errors.add("feedProtocol-requiredError");
		}

		if (Validator.isNull(feed.getFeedFormatId())) {
			valid = false;
			errors.add("feedFormat-requiredError");
		}

		if (Validator.isNull(feed.getFeedContentTypeId())) {
			valid = false;
			errors.add("feedContentType-requiredError");
		}

		// Status must be exactly 0 or 1, so a value such as 2 is rejected.
		if (feed.getFeedStatusId() != 0 && feed.getFeedStatusId() != 1) {
			valid = false;
			errors.add("feedStatus-requiredError");
		}

		if ((Validator.isNull(feed.getFeedCopyrightId())) || (feed.getFeedCopyrightId() == -1)) {
			valid = false;
			errors.add("feedCopyright-requiredError");
		}

		return valid;
	}

	/**
	 * Validate the edit feed page from web request: the archive and
	 * expiration day values, when given, must be numbers.
	 */
	public static boolean validateFeedFromRequest(ActionRequest request, List errors) {
		boolean valid = true;

		String strArchiveDate = request.getParameter("archiveDate");
		if (StringUtils.isNotEmpty(strArchiveDate)) {
			// isDigits rejects signs and decimal points, so "-1" or "2.5" fail while an empty
			// value passes untested.
			if (!NumberUtils.isDigits(strArchiveDate)) {
				valid = false;
				errors.add("feed-ArchiveDaysError");
			}
		}

		String strExpirationDate = request.getParameter("expirationDate");
		if (StringUtils.isNotEmpty(strExpirationDate)) {
			if (!NumberUtils.isDigits(strExpirationDate)) {
				valid = false;
				errors.add("feed-ExpirationDaysError");
			}
		}

		return valid;
	}
}
