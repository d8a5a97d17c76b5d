/*
 * Declares the storage operations for feed category mapping overrides, whose rows are addressed by
 * the four-field FeedCategoryMappingOverridePK. Callers build an unsaved entity with create, write
 * it through updateImpl, and read it back by key or by one of three filters over key fields: feed
 * id with category name, feed id with subscription id, or all three. Each filter has matching
 * find, remove and count methods. The find methods come in plain, ranged and ordered overloads,
 * and the plain and ranged ones pass defaults to the ordered one.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedCategoryMappingOverrideException;
import com.calrerix.feeds.model.FeedCategoryMappingOverride;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed category mapping override service.
 *
 * @see FeedCategoryMappingOverridePersistenceImpl
 */
public interface FeedCategoryMappingOverridePersistence extends BasePersistence<FeedCategoryMappingOverride> {

	/**
	 * Puts the entity into the entity cache under its primary key, replacing any cached instance.
	 */
	public void cacheResult(FeedCategoryMappingOverride feedCategoryMappingOverride);

	/**
	 * Caches only those entities whose key is not cached yet; entries already present are kept.
	 */
	public void cacheResult(List<FeedCategoryMappingOverride> feedCategoryMappingOverrides);

	/**
	 * Returns an in-memory entity flagged as new with the given key; nothing reaches the database
	 * until updateImpl runs.
	 */
	public FeedCategoryMappingOverride create(FeedCategoryMappingOverridePK feedCategoryMappingOverridePK);

	/**
	 * Deletes the row with this key, or throws NoSuchFeedCategoryMappingOverrideException when no
	 * row has it.
	 */
	public FeedCategoryMappingOverride remove(FeedCategoryMappingOverridePK feedCategoryMappingOverridePK)
		throws NoSuchFeedCategoryMappingOverrideException, SystemException;

	/**
	 * Saves the entity, passing merge through to the session update, evicts the cached query
	 * results the save could change and returns the saved instance.
	 */
	public FeedCategoryMappingOverride updateImpl(com.calrerix.feeds.model.FeedCategoryMappingOverride feedCategoryMappingOverride, boolean merge)
		throws SystemException;

	/**
	 * Throws NoSuchFeedCategoryMappingOverrideException where fetchByPrimaryKey would return null.
	 */
	public FeedCategoryMappingOverride findByPrimaryKey(FeedCategoryMappingOverridePK feedCategoryMappingOverridePK)
		throws NoSuchFeedCategoryMappingOverrideException, SystemException;

	/**
	 * Returns null for an absent key and remembers the miss, so a repeat lookup of the same key
	 * skips the database.
	 */
	public FeedCategoryMappingOverride fetchByPrimaryKey(FeedCategoryMappingOverridePK feedCategoryMappingOverridePK)
		throws SystemException;

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName)
		throws SystemException;

	/**
	 * start and end limit the rows returned; QueryUtil.ALL_POS for both, with no comparator,
	 * returns the whole unordered result and is cached separately from ranged calls.
	 */
	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName, int start, int end)
		throws SystemException;

	/**
	 * A null feedCategoryName matches rows whose name is null; an empty name matches rows whose
	 * name is null or empty.
	 */
	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedSubscriptionId(long feedId, long feedSubscriptionId)
		throws SystemException;

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedSubscriptionId(long feedId, long feedSubscriptionId, int start, int end)
		throws SystemException;

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedSubscriptionId(long feedId, long feedSubscriptionId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryNameAndfeedSubscriptionId(long feedId, String feedCategoryName, long feedSubscriptionId)
		throws SystemException;

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryNameAndfeedSubscriptionId(long feedId, String feedCategoryName, long feedSubscriptionId, int start, int end)
		throws SystemException;

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryNameAndfeedSubscriptionId(long feedId, String feedCategoryName, long feedSubscriptionId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * With no range and no comparator the rows come back sorted by the entity's natural ordering.
	 */
	public List<FeedCategoryMappingOverride> findAll() throws SystemException;

	public List<FeedCategoryMappingOverride> findAll(int start, int end)
		throws SystemException;

	public List<FeedCategoryMappingOverride> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Loads every match and removes each row individually; when nothing matches, nothing is
	 * removed.
	 */
	public void removeByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName)
		throws SystemException;

	public void removeByFeedIdAndFeedSubscriptionId(long feedId, long feedSubscriptionId)
		throws SystemException;

	public void removeByFeedIdAndFeedCategoryNameAndfeedSubscriptionId(long feedId, String feedCategoryName, long feedSubscriptionId)
		throws SystemException;

	public void removeAll() throws SystemException;

	/**
	 * Uses the same name matching as the finder, so counts and finds agree; results are cached
	 * until a save or removal clears them.
	 */
	public int countByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName)
		throws SystemException;

	public int countByFeedIdAndFeedSubscriptionId(long feedId, long feedSubscriptionId)
		throws SystemException;

	public int countByFeedIdAndFeedCategoryNameAndfeedSubscriptionId(long feedId, String feedCategoryName, long feedSubscriptionId)
		throws SystemException;

	public int countAll() throws SystemException;

}
