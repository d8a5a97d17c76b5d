/*
 * Contract for storing and querying FeedCopyright entities, keyed by FeedCopyrightPK (feedId plus
 * groupId). It offers primary-key create, remove, update and lookups, plus finders, a delete and a
 * count limited to one feedId, and findAll variants. The start/end overloads return a slice of the
 * results, and the OrderByComparator overloads order it. FeedCopyrightPersistenceImpl below
 * implements it with entity and finder caching.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedCopyrightException;
import com.calrerix.feeds.model.FeedCopyright;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed copyright service.
 *
 * @see FeedCopyrightPersistenceImpl
 */
public interface FeedCopyrightPersistence extends BasePersistence<FeedCopyright> {

	public void cacheResult(FeedCopyright feedCopyright);

	public void cacheResult(List<FeedCopyright> feedCopyrights);

	/**
	 * Only builds an unsaved entity for the key. In the implementation it is written only when
	 * passed to updateImpl.
	 */
	public FeedCopyright create(FeedCopyrightPK feedCopyrightPK);

	public FeedCopyright remove(FeedCopyrightPK feedCopyrightPK)
		throws NoSuchFeedCopyrightException, SystemException;

	public FeedCopyright updateImpl(com.calrerix.feeds.model.FeedCopyright feedCopyright, boolean merge)
		throws SystemException;

	public FeedCopyright findByPrimaryKey(FeedCopyrightPK feedCopyrightPK)
		throws NoSuchFeedCopyrightException, SystemException;

	public FeedCopyright fetchByPrimaryKey(FeedCopyrightPK feedCopyrightPK)
		throws SystemException;

	public List<FeedCopyright> findByFeedId(long feedId) throws SystemException;

	public List<FeedCopyright> findByFeedId(long feedId, int start, int end)
		throws SystemException;

	public List<FeedCopyright> findByFeedId(long feedId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<FeedCopyright> findAll() throws SystemException;

	public List<FeedCopyright> findAll(int start, int end)
		throws SystemException;

	public List<FeedCopyright> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeByFeedId(long feedId) throws SystemException;

	public void removeAll() throws SystemException;

	public int countByFeedId(long feedId) throws SystemException;

	public int countAll() throws SystemException;

}
