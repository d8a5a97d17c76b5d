/*
 * Declares the storage operations for relation rows keyed by FeedStoryJournalArticleRelationsPK.
 * They cover caching, creating, updating and removing single rows, looking a row up by key, and
 * finding, removing and counting the rows that match a provider id, site and external story id
 * triple. Each finder that returns a list comes in overloads that add a start/end window and then
 * an OrderByComparator. Single-row methods that declare
 * NoSuchFeedStoryJournalArticleRelationsException report an absent row through it, while the fetch
 * lookup does not declare it.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedStoryJournalArticleRelationsException;
import com.calrerix.feeds.model.FeedStoryJournalArticleRelations;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed story journal article relations service.
 *
 * @see FeedStoryJournalArticleRelationsPersistenceImpl
 */
public interface FeedStoryJournalArticleRelationsPersistence extends BasePersistence<FeedStoryJournalArticleRelations> {

	/**
	 * Puts one row, or each row of a list, into the cache kept by the implementation.
	 */
	public void cacheResult(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations);

	public void cacheResult(List<FeedStoryJournalArticleRelations> feedStoryJournalArticleRelationses);

	/**
	 * Takes only the key and returns a row object for it.
	 */
	public FeedStoryJournalArticleRelations create(FeedStoryJournalArticleRelationsPK feedStoryJournalArticleRelationsPK);

	public FeedStoryJournalArticleRelations remove(FeedStoryJournalArticleRelationsPK feedStoryJournalArticleRelationsPK)
		throws NoSuchFeedStoryJournalArticleRelationsException, SystemException;

	public FeedStoryJournalArticleRelations updateImpl(com.calrerix.feeds.model.FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, boolean merge)
		throws SystemException;

	/**
	 * Both look up one row by its full key; findByPrimaryKey declares the no-such exception for an
	 * absent key and fetchByPrimaryKey does not.
	 */
	public FeedStoryJournalArticleRelations findByPrimaryKey(FeedStoryJournalArticleRelationsPK feedStoryJournalArticleRelationsPK)
		throws NoSuchFeedStoryJournalArticleRelationsException, SystemException;

	public FeedStoryJournalArticleRelations fetchByPrimaryKey(FeedStoryJournalArticleRelationsPK feedStoryJournalArticleRelationsPK)
		throws SystemException;

	/**
	 * The three overloads narrow the same match step by step: all matching rows, then a start/end
	 * window of them, then that window in the comparator's order.
	 */
	public List<FeedStoryJournalArticleRelations> findByFeedProviderIdAndSiteAndExtStoryId(long feedProviderId, long site, String extStoryId)
		throws SystemException;

	public List<FeedStoryJournalArticleRelations> findByFeedProviderIdAndSiteAndExtStoryId(long feedProviderId, long site, String extStoryId, int start, int end)
		throws SystemException;

	public List<FeedStoryJournalArticleRelations> findByFeedProviderIdAndSiteAndExtStoryId(long feedProviderId, long site, String extStoryId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Returns the first matching row under the comparator's order, and declares the no-such
	 * exception for when nothing matches; the Last variant below does the same from the other end.
	 */
	public FeedStoryJournalArticleRelations findByFeedProviderIdAndSiteAndExtStoryId_First(long feedProviderId, long site, String extStoryId, OrderByComparator orderByComparator)
		throws NoSuchFeedStoryJournalArticleRelationsException, SystemException;

	public FeedStoryJournalArticleRelations findByFeedProviderIdAndSiteAndExtStoryId_Last(long feedProviderId, long site, String extStoryId, OrderByComparator orderByComparator)
		throws NoSuchFeedStoryJournalArticleRelationsException, SystemException;

	/**
	 * Takes the key of one row among the matches, together with the same match values and
	 * comparator, and returns an array of rows around it in that order.
	 */
	public FeedStoryJournalArticleRelations[] findByFeedProviderIdAndSiteAndExtStoryId_PrevAndNext(FeedStoryJournalArticleRelationsPK feedStoryJournalArticleRelationsPK, long feedProviderId, long site, String extStoryId, OrderByComparator orderByComparator)
		throws NoSuchFeedStoryJournalArticleRelationsException, SystemException;

	/**
	 * Follows the same three-overload pattern as the match finders, but over every row.
	 */
	public List<FeedStoryJournalArticleRelations> findAll()
		throws SystemException;

	public List<FeedStoryJournalArticleRelations> findAll(int start, int end)
		throws SystemException;

	public List<FeedStoryJournalArticleRelations> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Deletes every row that matches the triple, while removeAll below deletes every row.
	 */
	public void removeByFeedProviderIdAndSiteAndExtStoryId(long feedProviderId, long site, String extStoryId)
		throws SystemException;

	public void removeAll() throws SystemException;

	/**
	 * Counts the matching rows as an int, and countAll below counts every row.
	 */
	public int countByFeedProviderIdAndSiteAndExtStoryId(long feedProviderId, long site, String extStoryId)
		throws SystemException;

	public int countAll() throws SystemException;

}
