/*
 * Declares the persistence operations for FeedProtocol entities, keyed by a single long id:
 * caching, creating, removing, updating, key lookups, full-table reads and counts.
 * findByPrimaryKey and remove report a missing row with NoSuchFeedProtocolException.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedProtocolException;
import com.calrerix.feeds.model.FeedProtocol;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed protocol service.
 *
 * @see FeedProtocolPersistenceImpl
 */
public interface FeedProtocolPersistence extends BasePersistence<FeedProtocol> {

	public void cacheResult(FeedProtocol feedProtocol);

	public void cacheResult(List<FeedProtocol> feedProtocols);

	public FeedProtocol create(long feedProtocolId);

	public FeedProtocol remove(long feedProtocolId)
		throws NoSuchFeedProtocolException, SystemException;

	public FeedProtocol updateImpl(com.calrerix.feeds.model.FeedProtocol feedProtocol, boolean merge)
		throws SystemException;

	public FeedProtocol findByPrimaryKey(long feedProtocolId)
		throws NoSuchFeedProtocolException, SystemException;

	/**
	 * Declares no NoSuchFeedProtocolException, unlike findByPrimaryKey.
	 */
	public FeedProtocol fetchByPrimaryKey(long feedProtocolId)
		throws SystemException;

	public List<FeedProtocol> findAll() throws SystemException;

	public List<FeedProtocol> findAll(int start, int end)
		throws SystemException;

	/**
	 * start and end bound the range of rows returned; the comparator sets their order.
	 */
	public List<FeedProtocol> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countAll() throws SystemException;

}
