/*
 * Declares the local service contract for feeds: single-record add, delete, fetch, get and update,
 * finders by provider, status and name, a category map read, a combined feed-and-category write
 * and two cascading deletes. All methods run under the interface-level Transactional settings,
 * which roll back on PortalException or SystemException. fetchFeed, getFeed and getFeedCategories
 * are read-only with SUPPORTS propagation. The finders carry no override, so they run under the
 * interface-level settings.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.Feed;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;
import java.util.Map;

/**
 * The interface for the feed local service.
 *
 * @see FeedLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedLocalService extends BaseLocalService {

	public Feed addFeed(Feed feed) throws SystemException;

	// Deletes by id and, unlike the entity-based deletes elsewhere, also declares PortalException.
	public Feed deleteFeed(long feedId) throws PortalException, SystemException;

	// fetchFeed declares only SystemException, while getFeed below also declares PortalException.
	// Callers that need a checked failure for an id should use getFeed.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Feed fetchFeed(long feedId) throws SystemException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Feed getFeed(long feedId) throws PortalException, SystemException;

	public Feed updateFeed(Feed feed) throws SystemException;

	public Feed updateFeed(Feed feed, boolean merge) throws SystemException;

	public List<Feed> findFeedsByFeedProviderId(Long feedProviderId)
		throws SystemException;

	public List<Feed> findFeedsByFeedProviderIdAndStatusType(Long feedProviderId, Long feedStatusId)
		throws SystemException;

	public List<Feed> findFeedsByStatusType(Long feedStatusId)
		throws SystemException;

	// Returns categories as a String-to-String map, unlike the String-to-Integer-list map that
	// addOrUpdateFeed accepts.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Map<String, String> getFeedCategories(long feedId)
		throws SystemException;

	// The feed and its category map arrive in one call, so both writes share one transaction and
	// roll back together on failure.
	public Feed addOrUpdateFeed(Feed feed, Map<String, List<Integer>> categoryMap)
		throws SystemException;

	// deleteCascade takes a boxed Long, whereas deleteObFeedCascadeFeedProperty takes a primitive
	// long. A null id compiles only for the first.
	public void deleteCascade(Long feedId)
		throws PortalException, SystemException;

	public void deleteObFeedCascadeFeedProperty(long feedId)
		throws PortalException, SystemException;

	public List<Feed> findFeedsByFeedName(String feedName)
		throws SystemException;

}
