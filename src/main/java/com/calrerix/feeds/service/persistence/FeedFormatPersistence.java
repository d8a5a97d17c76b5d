/*
 * Declares the storage operations for FeedFormat entities, which have no finders other than the
 * primary key. create builds an unsaved instance, updateImpl writes it, the two key lookups read
 * one back, and findAll, removeAll and countAll work on every stored format.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedFormatException;
import com.calrerix.feeds.model.FeedFormat;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed format service.
 *
 * @see FeedFormatPersistenceImpl
 */
public interface FeedFormatPersistence extends BasePersistence<FeedFormat> {

	public void cacheResult(FeedFormat feedFormat);

	public void cacheResult(List<FeedFormat> feedFormats);

	public com.calrerix.feeds.model.FeedFormat create(long feedFormatId);

	public com.calrerix.feeds.model.FeedFormat remove(long feedFormatId)
		throws NoSuchFeedFormatException, SystemException;

	public com.calrerix.feeds.model.FeedFormat updateImpl(com.calrerix.feeds.model.FeedFormat feedFormat, boolean merge)
		throws SystemException;

	/**
	 * Declares NoSuchFeedFormatException for a key with no row.
	 */
	public com.calrerix.feeds.model.FeedFormat findByPrimaryKey(long feedFormatId)
		throws NoSuchFeedFormatException, SystemException;

	/**
	 * Unlike findByPrimaryKey, declares no NoSuchFeedFormatException.
	 */
	public com.calrerix.feeds.model.FeedFormat fetchByPrimaryKey(long feedFormatId)
		throws SystemException;

	public List<com.calrerix.feeds.model.FeedFormat> findAll()
		throws SystemException;

	/**
	 * start and end bound the returned range of rows; the three-argument form also takes an
	 * ordering.
	 */
	public List<com.calrerix.feeds.model.FeedFormat> findAll(int start, int end)
		throws SystemException;

	public List<com.calrerix.feeds.model.FeedFormat> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countAll() throws SystemException;

}
