package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedCategory;
import com.calrerix.feeds.service.base.FeedCategoryLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.List;
import java.util.Map;

/**
 * The implementation of the feed category local service.
 * 
 * <p>
 * All custom service methods should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into
 * the {@link com.calrerix.feeds.service.FeedCategoryLocalService} interface.
 * 
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this
 * service can only be accessed from within the same VM.
 * </p>
 * 
 * @see com.calrerix.feeds.service.base.FeedCategoryLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedCategoryLocalServiceUtil
 */
public class FeedCategoryLocalServiceImpl extends FeedCategoryLocalServiceBaseImpl {

	public List<FeedCategory> getFeedCategoriesByFeedId(long feedId) throws SystemException {
		// This is a direct finder call. No filtering is applied on top.
		return feedCategoryPersistence.findByFeedId(feedId);
	}

	public void addCategoryCascade(Feed feed, Map<String, List<Integer>> categoryMap) throws SystemException {
		// The feed must not be null. Only its id is passed on, together with the category map, to
		// the mapping service.
		this.getFeedCategoryMappingLocalService().addOrUpdateFeedCategorMappings(feed.getFeedId(), categoryMap);
	}

}
