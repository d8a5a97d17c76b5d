/*
 * Declares persistence for FeedSource records keyed by a long id. It offers instance caching,
 * creation, removal, saving, primary-key lookup, listing by range and order, bulk deletion and a
 * row count, with BasePersistence supplying the generic operations.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedSourceException;
import com.calrerix.feeds.model.FeedSource;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed source service.
 *
 * @see FeedSourcePersistenceImpl
 */
public interface FeedSourcePersistence extends BasePersistence<FeedSource> {

	public void cacheResult(FeedSource feedSource);

	public void cacheResult(List<FeedSource> feedSources);

	public FeedSource create(long feedSourceId);

	public FeedSource remove(long feedSourceId)
		throws NoSuchFeedSourceException, SystemException;

	public FeedSource updateImpl(com.calrerix.feeds.model.FeedSource feedSource, boolean merge)
		throws SystemException;

	/**
	 * Throws NoSuchFeedSourceException when the key is absent.
	 */
	public FeedSource findByPrimaryKey(long feedSourceId)
		throws NoSuchFeedSourceException, SystemException;

	/**
	 * Same lookup, declaring only SystemException.
	 */
	public FeedSource fetchByPrimaryKey(long feedSourceId)
		throws SystemException;

	public List<FeedSource> findAll() throws SystemException;

	public List<FeedSource> findAll(int start, int end) throws SystemException;

	public List<FeedSource> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countAll() throws SystemException;

}
