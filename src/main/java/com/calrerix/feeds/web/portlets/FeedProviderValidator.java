package com.calrerix.feeds.web.portlets;

import com.calrerix.feeds.model.FeedProvider;
import com.liferay.portal.kernel.util.Validator;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FeedProviderValidator {

	/** Every text column of FEED_PROVIDER is a VARCHAR(75). */
	private static final int MAX_LENGTH = 75;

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

		String[][] fields = {
				{ "feedProviderName", feedProvider.getFeedProviderName() },
				{ "feedProviderDesc", feedProvider.getFeedProviderDesc() },
				{ "feedProviderContactName", feedProvider.getFeedProviderContactName() },
				{ "feedProviderContactEmail", feedProvider.getFeedProviderContactEmail() },
				{ "feedProviderAddress1", feedProvider.getFeedProviderAddress1() },
				{ "feedProviderAddress2", feedProvider.getFeedProviderAddress2() },
				{ "feedProviderCity", feedProvider.getFeedProviderCity() },
				{ "feedProviderState", feedProvider.getFeedProviderState() },
				{ "feedProviderZipCode", feedProvider.getFeedProviderZipCode() } };
		for (String[] field : fields) {
			if (StringUtils.length(field[1]) > MAX_LENGTH) {
				valid = false;
				errors.add(field[0] + "-lengthError");
			}
		}

		return valid;
	}
}
