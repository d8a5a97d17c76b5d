/*
 * Declares the storage operations for FeedSubscriptionDetail records, which are keyed by the
 * composite FeedSubscriptionDetailPK. It covers creating, saving, removing and looking up records
 * by key, listing and counting them by feedSubscriptionId, by feedId or across the whole table,
 * and filling the entity cache. Each list finder comes in three forms: the full list, a start/end
 * range, and a range ordered by a comparator.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedSubscriptionDetailException;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed subscription detail service.
 *
 * @see FeedSubscriptionDetailPersistenceImpl
 */
public interface FeedSubscriptionDetailPersistence extends BasePersistence<FeedSubscriptionDetail> {

	/**
	 * Stores the entity in the entity cache under its primary key so later key lookups skip the
	 * database.
	 */
	public void cacheResult(FeedSubscriptionDetail feedSubscriptionDetail);

	public void cacheResult(List<FeedSubscriptionDetail> feedSubscriptionDetails);

	/**
	 * Returns an unsaved instance marked new with the given key; nothing is written until it is
	 * passed to updateImpl.
	 */
	public FeedSubscriptionDetail create(FeedSubscriptionDetailPK feedSubscriptionDetailPK);

	public FeedSubscriptionDetail remove(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws NoSuchFeedSubscriptionDetailException, SystemException;

	/**
	 * Inserts or updates the row, passing merge through to the batch session, then refreshes the
	 * caches.
	 */
	public FeedSubscriptionDetail updateImpl(com.calrerix.feeds.model.FeedSubscriptionDetail feedSubscriptionDetail, boolean merge)
		throws SystemException;

	/**
	 * Unlike fetchByPrimaryKey, which returns null for an absent key, this throws
	 * NoSuchFeedSubscriptionDetailException.
	 */
	public FeedSubscriptionDetail findByPrimaryKey(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws NoSuchFeedSubscriptionDetailException, SystemException;

	public FeedSubscriptionDetail fetchByPrimaryKey(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws SystemException;

	public List<FeedSubscriptionDetail> findByFeedSubscriptionId(long feedSubscriptionId)
		throws SystemException;

	public List<FeedSubscriptionDetail> findByFeedSubscriptionId(long feedSubscriptionId, int start, int end)
		throws SystemException;

	public List<FeedSubscriptionDetail> findByFeedSubscriptionId(long feedSubscriptionId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<FeedSubscriptionDetail> findByFeedId(long feedId)
		throws SystemException;

	public List<FeedSubscriptionDetail> findByFeedId(long feedId, int start, int end)
		throws SystemException;

	public List<FeedSubscriptionDetail> findByFeedId(long feedId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<FeedSubscriptionDetail> findAll() throws SystemException;

	public List<FeedSubscriptionDetail> findAll(int start, int end)
		throws SystemException;

	public List<FeedSubscriptionDetail> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Loads every matching row and removes them one at a time, so a feedSubscriptionId with no
	 * rows does nothing.
	 */
	public void removeByFeedSubscriptionId(long feedSubscriptionId)
		throws SystemException;

	public void removeByFeedId(long feedId) throws SystemException;

	public void removeAll() throws SystemException;

	public int countByFeedSubscriptionId(long feedSubscriptionId)
		throws SystemException;

	public int countByFeedId(long feedId) throws SystemException;

	public int countAll() throws SystemException;

}
