/*
 * Contract for storing and querying FeedContentType entities, keyed by a single long
 * feedContentTypeId rather than a composite key. It covers create, remove, update and primary-key
 * lookups, findAll variants with paging and ordering, removeAll and countAll. No finder is limited
 * by another column. findByPrimaryKey and remove declare NoSuchFeedContentTypeException for a
 * missing id, while fetchByPrimaryKey declares only SystemException.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedContentTypeException;
import com.calrerix.feeds.model.FeedContentType;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed content type service.
 *
 * @see FeedContentTypePersistenceImpl
 */
public interface FeedContentTypePersistence extends BasePersistence<FeedContentType> {

	public void cacheResult(FeedContentType feedContentType);

	public void cacheResult(List<FeedContentType> feedContentTypes);

	public FeedContentType create(long feedContentTypeId);

	public FeedContentType remove(long feedContentTypeId)
		throws NoSuchFeedContentTypeException, SystemException;

	public FeedContentType updateImpl(com.calrerix.feeds.model.FeedContentType feedContentType, boolean merge)
		throws SystemException;

	public FeedContentType findByPrimaryKey(long feedContentTypeId)
		throws NoSuchFeedContentTypeException, SystemException;

	public FeedContentType fetchByPrimaryKey(long feedContentTypeId)
		throws SystemException;

	public List<FeedContentType> findAll() throws SystemException;

	public List<FeedContentType> findAll(int start, int end)
		throws SystemException;

	public List<FeedContentType> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countAll() throws SystemException;

}
