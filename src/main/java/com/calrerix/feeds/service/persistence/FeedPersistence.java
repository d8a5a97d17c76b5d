/*
 * Declares the storage operations for Feed entities that FeedPersistenceImpl carries out. They
 * cover primary-key create, read, update and remove, plus list, count and bulk-remove finders. The
 * finders filter on provider id, status id, the provider and status pair, and feed name. Each
 * finder has three forms: all results, a start-to-end range, and a range with an
 * OrderByComparator. The shorter forms pass QueryUtil.ALL_POS for both bounds and a null
 * comparator to the longest form. cacheResult loads entities into the entity cache without writing
 * them.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedException;
import com.calrerix.feeds.model.Feed;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed service.
 *
 * @see FeedPersistenceImpl
 */
public interface FeedPersistence extends BasePersistence<Feed> {

	public void cacheResult(Feed feed);

	public void cacheResult(List<Feed> feeds);

	public Feed create(long feedId);

	/**
	 * Throws NoSuchFeedException when no row has the id.
	 */
	public Feed remove(long feedId) throws NoSuchFeedException, SystemException;

	public Feed updateImpl(com.calrerix.feeds.model.Feed feed, boolean merge)
		throws SystemException;

	public Feed findByPrimaryKey(long feedId)
		throws NoSuchFeedException, SystemException;

	/**
	 * Returns null rather than throwing when the id has no row.
	 */
	public Feed fetchByPrimaryKey(long feedId) throws SystemException;

	public List<Feed> findByFeedProviderId(long feedProviderId)
		throws SystemException;

	public List<Feed> findByFeedProviderId(long feedProviderId, int start, int end)
		throws SystemException;

	public List<Feed> findByFeedProviderId(long feedProviderId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<Feed> findByFeedProviderIdAndFeedStatusId(long feedProviderId, long feedStatusId)
		throws SystemException;

	public List<Feed> findByFeedProviderIdAndFeedStatusId(long feedProviderId, long feedStatusId, int start, int end)
		throws SystemException;

	public List<Feed> findByFeedProviderIdAndFeedStatusId(long feedProviderId, long feedStatusId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<Feed> findByFeedStatusId(long feedStatusId)
		throws SystemException;

	public List<Feed> findByFeedStatusId(long feedStatusId, int start, int end)
		throws SystemException;

	public List<Feed> findByFeedStatusId(long feedStatusId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * A null name matches rows whose name is null, and an empty name matches rows whose name is
	 * null or empty.
	 */
	public List<Feed> findByFeedName(String feedName) throws SystemException;

	public List<Feed> findByFeedName(String feedName, int start, int end)
		throws SystemException;

	public List<Feed> findByFeedName(String feedName, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<Feed> findAll() throws SystemException;

	public List<Feed> findAll(int start, int end) throws SystemException;

	public List<Feed> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Each bulk removal loads the matching feeds and removes them one at a time; with no matches
	 * nothing changes.
	 */
	public void removeByFeedProviderId(long feedProviderId)
		throws SystemException;

	public void removeByFeedProviderIdAndFeedStatusId(long feedProviderId, long feedStatusId)
		throws SystemException;

	public void removeByFeedStatusId(long feedStatusId) throws SystemException;

	public void removeByFeedName(String feedName) throws SystemException;

	public void removeAll() throws SystemException;

	public int countByFeedProviderId(long feedProviderId)
		throws SystemException;

	public int countByFeedProviderIdAndFeedStatusId(long feedProviderId, long feedStatusId)
		throws SystemException;

	public int countByFeedStatusId(long feedStatusId) throws SystemException;

	public int countByFeedName(String feedName) throws SystemException;

	public int countAll() throws SystemException;

}
