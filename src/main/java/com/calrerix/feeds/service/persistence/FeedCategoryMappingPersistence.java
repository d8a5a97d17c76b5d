/*
 * Contract for storing and querying feed category mappings keyed by FeedCategoryMappingPK. It
 * covers single-row create, fetch, find and remove by key; list, remove and count operations
 * filtered by feedId alone or by feedId plus feedCategoryName; and whole-table variants. Overloads
 * without start and end return every match, while those with them return the rows in that range,
 * optionally ordered.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedCategoryMappingException;
import com.calrerix.feeds.model.FeedCategoryMapping;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed category mapping service.
 *
 * @see FeedCategoryMappingPersistenceImpl
 */
public interface FeedCategoryMappingPersistence extends BasePersistence<FeedCategoryMapping> {

	public void cacheResult(FeedCategoryMapping feedCategoryMapping);

	public void cacheResult(List<FeedCategoryMapping> feedCategoryMappings);

	/**
	 * Builds an unsaved entity carrying the key; nothing is written until updateImpl is called
	 * with it.
	 */
	public FeedCategoryMapping create(FeedCategoryMappingPK feedCategoryMappingPK);

	public FeedCategoryMapping remove(FeedCategoryMappingPK feedCategoryMappingPK)
		throws NoSuchFeedCategoryMappingException, SystemException;

	/**
	 * merge is passed through to the batch session update, and a successful call clears the
	 * entity's new flag.
	 */
	public FeedCategoryMapping updateImpl(com.calrerix.feeds.model.FeedCategoryMapping feedCategoryMapping, boolean merge)
		throws SystemException;

	/**
	 * Throws when no row has the key, whereas fetchByPrimaryKey returns null instead.
	 */
	public FeedCategoryMapping findByPrimaryKey(FeedCategoryMappingPK feedCategoryMappingPK)
		throws NoSuchFeedCategoryMappingException, SystemException;

	public FeedCategoryMapping fetchByPrimaryKey(FeedCategoryMappingPK feedCategoryMappingPK)
		throws SystemException;

	public List<FeedCategoryMapping> findByFeedId(long feedId)
		throws SystemException;

	public List<FeedCategoryMapping> findByFeedId(long feedId, int start, int end)
		throws SystemException;

	public List<FeedCategoryMapping> findByFeedId(long feedId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * A null feedCategoryName matches rows whose name is null, and an empty one matches rows whose
	 * name is null or empty.
	 */
	public List<FeedCategoryMapping> findByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName)
		throws SystemException;

	public List<FeedCategoryMapping> findByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName, int start, int end)
		throws SystemException;

	public List<FeedCategoryMapping> findByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<FeedCategoryMapping> findAll() throws SystemException;

	public List<FeedCategoryMapping> findAll(int start, int end)
		throws SystemException;

	public List<FeedCategoryMapping> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeByFeedId(long feedId) throws SystemException;

	public void removeByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countByFeedId(long feedId) throws SystemException;

	public int countByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName)
		throws SystemException;

	public int countAll() throws SystemException;

}
