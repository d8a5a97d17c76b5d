/*
 * Checks a feed before it is saved and adds one message key to the caller's list for each problem
 * found. The name, URL and uniqueness checks form one else-if chain, so only the first failure
 * among them is reported. The description and status checks always run as well.
 */
package com.calrerix.feeds.web.portlets;

import com.calrerix.feeds.logger.FeedServiceLogger;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.Validator;

import java.util.List;

public class OutboundFeedValidator {
	
	/**
	 * matches() must cover the whole string: a letter, then one or more letters or underscores. So
	 * "ab" passes, while "a" and "_ab" fail.
	 */
	private static final String REGEX_PATTERN_ALPHABETS_UNDERSCORE = "[a-zA-Z]{1}[a-zA-Z_]+";
	/**
	 * Allows only letters and whitespace, so "Feed 2" fails.
	 */
	private static final String REGEX_PATTERN_ALPHABETS = "[a-zA-Z\\s]+";
	private static final FeedServiceLogger LOG = FeedServiceLogger.getLogger(OutboundFeedValidator.class.getName());
	
	public static boolean validateObFeed(Feed obFeed,List errors)
	{
		boolean valid = true;
		
		if (Validator.isNull(obFeed.getFeedName()))
		{
			valid = false;
			errors.add("feedName-requiredError");
		}
		else if (!obFeed.getFeedName().matches(REGEX_PATTERN_ALPHABETS_UNDERSCORE))
		{
			valid = false;
			errors.add("feedName-alphabetsWithUnderScoreError");
		}
		else if (Validator.isNull(obFeed.getFeedURL()))
		{
			valid = false;
			errors.add("feedUrl-requiredError");
		}
		else
		{
			//To check feedName is unique feed name.
			try 
			{
				long feedSize = FeedLocalServiceUtil.findFeedsByFeedName(obFeed.getFeedName()).size();
				
				// When adding a feed, any stored feed with the same name is a clash.
				if (obFeed.getFeedId() == 0 && feedSize > 0)
				{
					valid = false;
					errors.add("feedName-unique");
				}
				else if(obFeed.getFeedId() > 0 && feedSize == 1)
				{
					try
					{
						Feed oldFeed = FeedLocalServiceUtil.getFeed(obFeed.getFeedId());
						if(!obFeed.getFeedName().equals(oldFeed.getFeedName()))
						{
							valid = false;
							errors.add("feedName-unique");
						}
					}
					catch (PortalException e)
					{
						LOG.error("can't get feed the feed id is " + obFeed.getFeedId() + " error message is : " + e.getMessage());
						valid = false;
						errors.add("feedName-unique");
					}
				}
			} 
			catch (SystemException e) 
			{
				// A lookup failure is reported as a name clash.
				valid = false;
				errors.add("feedName-unique");
			}
		}
		
		if (Validator.isNotNull(obFeed.getFeedDesc()) && !obFeed.getFeedDesc().matches(REGEX_PATTERN_ALPHABETS))
		{
			valid = false;
			errors.add("feedDesc-alphabetsError");
		} 
		
		// Only the status values 0 and 1 are accepted.
		if (obFeed.getFeedStatusId() < 0 || obFeed.getFeedStatusId() > 1)
		{
			valid = false;
			errors.add("feedStatus-requiredError");
		}	
		
		return valid;
	}
}
