/*
 * Declares the persistence operations for FeedProviderContentType entities, whose key is the
 * two-id FeedProviderContentTypePK rather than a single number. It covers caching, creating and
 * removing by that key, updating, key lookups, full-table reads in whole or by range, and counts.
 * A missing row on remove or findByPrimaryKey is reported with
 * NoSuchFeedProviderContentTypeException.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedProviderContentTypeException;
import com.calrerix.feeds.model.FeedProviderContentType;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed provider content type service.
 *
 * @see FeedProviderContentTypePersistenceImpl
 */
public interface FeedProviderContentTypePersistence extends BasePersistence<FeedProviderContentType> {

	public void cacheResult(FeedProviderContentType feedProviderContentType);

	public void cacheResult(List<FeedProviderContentType> feedProviderContentTypes);

	/**
	 * The key carries both the content type id and the provider type id.
	 */
	public FeedProviderContentType create(FeedProviderContentTypePK feedProviderContentTypePK);

	public FeedProviderContentType remove(FeedProviderContentTypePK feedProviderContentTypePK)
		throws NoSuchFeedProviderContentTypeException, SystemException;

	public FeedProviderContentType updateImpl(FeedProviderContentType feedProviderContentType, boolean merge)
		throws SystemException;

	public FeedProviderContentType findByPrimaryKey(FeedProviderContentTypePK feedProviderContentTypePK)
		throws NoSuchFeedProviderContentTypeException, SystemException;

	/**
	 * Declares no NoSuchFeedProviderContentTypeException, unlike findByPrimaryKey.
	 */
	public FeedProviderContentType fetchByPrimaryKey(FeedProviderContentTypePK feedProviderContentTypePK)
		throws SystemException;

	public List<FeedProviderContentType> findAll() throws SystemException;

	public List<FeedProviderContentType> findAll(int start, int end)
		throws SystemException;

	/**
	 * start and end bound the range of rows returned, and the comparator sets their order.
	 */
	public List<FeedProviderContentType> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countAll() throws SystemException;

}
