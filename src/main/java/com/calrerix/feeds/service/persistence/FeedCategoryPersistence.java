/*
 * Contract for storing and querying FeedCategory entities, keyed by the composite FeedCategoryPK
 * of feedId and category name. Besides the primary-key operations, it offers lookups, deletes and
 * counts limited to one feedId, plus findAll variants. The start/end overloads return a slice of
 * the results, and the OrderByComparator overloads set their order. findByPrimaryKey, remove and
 * the _First/_Last lookups declare NoSuchFeedCategoryException for the absent case, while
 * fetchByPrimaryKey declares only SystemException.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedCategoryException;
import com.calrerix.feeds.model.FeedCategory;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed category service.
 *
 * @see FeedCategoryPersistenceImpl
 */
public interface FeedCategoryPersistence extends BasePersistence<FeedCategory> {

	public void cacheResult(FeedCategory feedCategory);

	public void cacheResult(List<FeedCategory> feedCategories);

	public FeedCategory create(FeedCategoryPK feedCategoryPK);

	public FeedCategory remove(FeedCategoryPK feedCategoryPK)
		throws NoSuchFeedCategoryException, SystemException;

	public FeedCategory updateImpl(com.calrerix.feeds.model.FeedCategory feedCategory, boolean merge)
		throws SystemException;

	public FeedCategory findByPrimaryKey(FeedCategoryPK feedCategoryPK)
		throws NoSuchFeedCategoryException, SystemException;

	public FeedCategory fetchByPrimaryKey(FeedCategoryPK feedCategoryPK)
		throws SystemException;

	public List<FeedCategory> findByFeedId(long feedId) throws SystemException;

	public List<FeedCategory> findByFeedId(long feedId, int start, int end)
		throws SystemException;

	public List<FeedCategory> findByFeedId(long feedId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Returns a single FeedCategory of the feed under the given ordering.
	 * NoSuchFeedCategoryException is declared for a feed with no categories.
	 */
	public FeedCategory findByFeedId_First(long feedId, OrderByComparator orderByComparator)
		throws NoSuchFeedCategoryException, SystemException;

	public FeedCategory findByFeedId_Last(long feedId, OrderByComparator orderByComparator)
		throws NoSuchFeedCategoryException, SystemException;

	/**
	 * Takes a category key together with its feedId and an ordering, and returns an array of
	 * FeedCategory rather than a single entity.
	 */
	public FeedCategory[] findByFeedId_PrevAndNext(FeedCategoryPK feedCategoryPK, long feedId, OrderByComparator orderByComparator)
		throws NoSuchFeedCategoryException, SystemException;

	public List<FeedCategory> findAll() throws SystemException;

	public List<FeedCategory> findAll(int start, int end)
		throws SystemException;

	public List<FeedCategory> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeByFeedId(long feedId) throws SystemException;

	public void removeAll() throws SystemException;

	public int countByFeedId(long feedId) throws SystemException;

	public int countAll() throws SystemException;

}
