/*
 * Contract for storing FeedProperty records under a FeedPropertyPK. It offers single-record lookup
 * by key, listing, counting and removal either by feedId or across all records, and methods to put
 * records into a cache. The list methods take start and end values that bound a slice of the
 * results.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedPropertyException;
import com.calrerix.feeds.model.FeedProperty;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed property service.
 *
 * @see FeedPropertyPersistenceImpl
 */
public interface FeedPropertyPersistence extends BasePersistence<FeedProperty> {

	public void cacheResult(FeedProperty feedProperty);

	public void cacheResult(List<FeedProperty> feedProperties);

	/**
	 * Unlike the lookup and remove methods, create declares no exceptions.
	 */
	public FeedProperty create(FeedPropertyPK feedPropertyPK);

	public FeedProperty remove(FeedPropertyPK feedPropertyPK)
		throws NoSuchFeedPropertyException, SystemException;

	public FeedProperty updateImpl(com.calrerix.feeds.model.FeedProperty feedProperty, boolean merge)
		throws SystemException;

	public FeedProperty findByPrimaryKey(FeedPropertyPK feedPropertyPK)
		throws NoSuchFeedPropertyException, SystemException;

	/**
	 * Declares no NoSuchFeedPropertyException, unlike findByPrimaryKey, so a missing record is not
	 * reported through that exception.
	 */
	public FeedProperty fetchByPrimaryKey(FeedPropertyPK feedPropertyPK)
		throws SystemException;

	/**
	 * feedId is the first key field, so these methods cover every recordId under one feed.
	 */
	public List<FeedProperty> findByFeedId(long feedId) throws SystemException;

	public List<FeedProperty> findByFeedId(long feedId, int start, int end)
		throws SystemException;

	public List<FeedProperty> findByFeedId(long feedId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<FeedProperty> findAll() throws SystemException;

	public List<FeedProperty> findAll(int start, int end)
		throws SystemException;

	public List<FeedProperty> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Removes by the same feedId scope that findByFeedId and countByFeedId use.
	 */
	public void removeByFeedId(long feedId) throws SystemException;

	public void removeAll() throws SystemException;

	public int countByFeedId(long feedId) throws SystemException;

	public int countAll() throws SystemException;

}
