/*
 * Declares the storage operations for FeedSubscription entities on top of Liferay's
 * BasePersistence: caching, creating from a long id, saving through updateImpl with a merge flag,
 * removing, counting, and looking up by primary key or by site. The site lookups return one
 * FeedSubscription rather than a list, so each site value is expected to identify at most one
 * subscription. The find methods declare NoSuchFeedSubscriptionException for a missing row, while
 * the fetch methods declare only SystemException.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedSubscriptionException;
import com.calrerix.feeds.model.FeedSubscription;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed subscription service.
 *
 * @see FeedSubscriptionPersistenceImpl
 */
public interface FeedSubscriptionPersistence extends BasePersistence<FeedSubscription> {

	public void cacheResult(FeedSubscription feedSubscription);

	public void cacheResult(List<FeedSubscription> feedSubscriptions);

	public FeedSubscription create(long feedSubscriptionId);

	public FeedSubscription remove(long feedSubscriptionId)
		throws NoSuchFeedSubscriptionException, SystemException;

	public FeedSubscription updateImpl(com.calrerix.feeds.model.FeedSubscription feedSubscription, boolean merge)
		throws SystemException;

	public FeedSubscription findByPrimaryKey(long feedSubscriptionId)
		throws NoSuchFeedSubscriptionException, SystemException;

	public FeedSubscription fetchByPrimaryKey(long feedSubscriptionId)
		throws SystemException;

	public FeedSubscription findBySiteId(long site)
		throws NoSuchFeedSubscriptionException, SystemException;

	public FeedSubscription fetchBySiteId(long site) throws SystemException;

	public FeedSubscription fetchBySiteId(long site, boolean retrieveFromCache)
		throws SystemException;

	public List<FeedSubscription> findAll() throws SystemException;

	public List<FeedSubscription> findAll(int start, int end)
		throws SystemException;

	public List<FeedSubscription> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Like findBySiteId, this declares NoSuchFeedSubscriptionException, so callers must be ready
	 * for removal by a site that has no subscription to be reported as an exception.
	 */
	public void removeBySiteId(long site)
		throws NoSuchFeedSubscriptionException, SystemException;

	public void removeAll() throws SystemException;

	public int countBySiteId(long site) throws SystemException;

	public int countAll() throws SystemException;

}
