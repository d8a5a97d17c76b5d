package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.FeedStoryJournalArticleRelations;
import com.calrerix.feeds.service.base.FeedStoryJournalArticleRelationsLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.List;

/**
 * The implementation of the feed story journal article relations local service.
 *
 * <p>
 * All custom service methods should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.service.FeedStoryJournalArticleRelationsLocalService} interface.
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only be accessed from within the same VM.
 * </p>
 *
 * @see FeedStoryJournalArticleRelationsLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedStoryJournalArticleRelationsLocalServiceUtil
 */
public class FeedStoryJournalArticleRelationsLocalServiceImpl
    extends FeedStoryJournalArticleRelationsLocalServiceBaseImpl {
	/**
	 * Returns the feed story journal article relationses.
	 *
	 * @param  feedProviderId the feed provider ID
	 * @param  site the site
	 * @param  extStoryId the ext story ID
	 * @return the feed story journal article relationses
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedStoryJournalArticleRelations> getFeedStoryJournalArticleRelationses(
		long feedProviderId, long site, String extStoryId) throws SystemException {
		// All three values must match, and they are passed in the finder's order: provider, site,
		// then story. A list is returned because one story may map to several articles for the
		// same provider and site.
		return feedStoryJournalArticleRelationsPersistence.findByFeedProviderIdAndSiteAndExtStoryId(feedProviderId,
			site, extStoryId);
	}
}
