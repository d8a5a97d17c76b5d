/*
 * Checks a feed provider's name, which is required, and its contact email, which is optional but
 * must be well formed when given. Every failed check appends a message key to errors and makes the
 * result false, and both checks always run.
 */
package com.calrerix.feeds.web.portlets;

import com.calrerix.feeds.model.FeedProvider;
import com.liferay.portal.kernel.util.Validator;

import java.util.List;

public class FeedProviderValidator {

	public static boolean validateFeedProvider(FeedProvider feedProvider, List errors) {
		boolean valid = true;

		if (Validator.isNull(feedProvider.getFeedProviderName())) {
			valid = false;
			errors.add("feedProviderName-requiredError");
		}

		if (Validator.isNotNull(feedProvider.getFeedProviderContactEmail())
				&& !Validator.isEmailAddress(feedProvider.getFeedProviderContactEmail())) {
			valid = false;
			errors.add("feedProviderContactEmail-emailError");
		}

		return valid;
	}
}
