/*
 * Declares the persistence operations for FeedProviderType records keyed by a long id. These cover
 * caching, creating an instance, removal, saving, primary-key lookup, listing with an optional
 * range and ordering, bulk delete and counting. It extends BasePersistence, so generic operations
 * come from there.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedProviderTypeException;
import com.calrerix.feeds.model.FeedProviderType;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed provider type service.
 *
 * @see FeedProviderTypePersistenceImpl
 */
public interface FeedProviderTypePersistence extends BasePersistence<FeedProviderType> {

	public void cacheResult(FeedProviderType feedProviderType);

	public void cacheResult(List<FeedProviderType> feedProviderTypes);

	/**
	 * Takes the primary key value the new instance will carry; unlike the other operations, it
	 * declares no checked exception.
	 */
	public FeedProviderType create(long feedProviderTypeId);

	public FeedProviderType remove(long feedProviderTypeId)
		throws NoSuchFeedProviderTypeException, SystemException;

	public FeedProviderType updateImpl(FeedProviderType feedProviderType, boolean merge)
		throws SystemException;

	public FeedProviderType findByPrimaryKey(long feedProviderTypeId)
		throws NoSuchFeedProviderTypeException, SystemException;

	/**
	 * Same key lookup as findByPrimaryKey, but NoSuchFeedProviderTypeException is absent from the
	 * signature.
	 */
	public FeedProviderType fetchByPrimaryKey(long feedProviderTypeId)
		throws SystemException;

	public List<FeedProviderType> findAll() throws SystemException;

	/**
	 * start and end bound a range of rows; the next overload also takes the ordering.
	 */
	public List<FeedProviderType> findAll(int start, int end)
		throws SystemException;

	public List<FeedProviderType> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countAll() throws SystemException;

}
