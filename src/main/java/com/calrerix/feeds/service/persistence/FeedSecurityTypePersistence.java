/*
 * Declares the persistence contract for FeedSecurityType records identified by a long id. It
 * covers instance caching, creation, removal, saving, primary-key lookup, paged and ordered
 * listing, removal of every row and a total count. Generic behaviour is inherited through
 * BasePersistence.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedSecurityTypeException;
import com.calrerix.feeds.model.FeedSecurityType;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed security type service.
 *
 * @see FeedSecurityTypePersistenceImpl
 */
public interface FeedSecurityTypePersistence extends BasePersistence<FeedSecurityType> {

	public void cacheResult(FeedSecurityType feedSecurityType);

	public void cacheResult(List<FeedSecurityType> feedSecurityTypes);

	public FeedSecurityType create(long feedSecurityTypeId);

	/**
	 * Declares NoSuchFeedSecurityTypeException for a key that has no record, alongside
	 * SystemException.
	 */
	public FeedSecurityType remove(long feedSecurityTypeId)
		throws NoSuchFeedSecurityTypeException, SystemException;

	public FeedSecurityType updateImpl(com.calrerix.feeds.model.FeedSecurityType feedSecurityType, boolean merge)
		throws SystemException;

	public FeedSecurityType findByPrimaryKey(long feedSecurityTypeId)
		throws NoSuchFeedSecurityTypeException, SystemException;

	/**
	 * Key lookup whose signature omits the not-found exception that findByPrimaryKey declares.
	 */
	public FeedSecurityType fetchByPrimaryKey(long feedSecurityTypeId)
		throws SystemException;

	public List<FeedSecurityType> findAll() throws SystemException;

	public List<FeedSecurityType> findAll(int start, int end)
		throws SystemException;

	/**
	 * The comparator variant adds an ordering to the start and end range.
	 */
	public List<FeedSecurityType> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countAll() throws SystemException;

}
