/*
 * Declares persistence for FeedStoryFileEntryRelation rows, whose primary key is the file entry
 * id. Besides key-based create, remove, save and lookup, rows can be found, removed or counted by
 * feed id plus external story id, optionally narrowed by file entry type id. Each finder has three
 * overloads: all matches, a start/end range, and a range with ordering.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedStoryFileEntryRelationException;
import com.calrerix.feeds.model.FeedStoryFileEntryRelation;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed story file entry relation service.
 *
 * @see FeedStoryFileEntryRelationPersistenceImpl
 */
public interface FeedStoryFileEntryRelationPersistence extends BasePersistence<FeedStoryFileEntryRelation> {

	public void cacheResult(FeedStoryFileEntryRelation feedStoryFileEntryRelation);

	public void cacheResult(List<FeedStoryFileEntryRelation> feedStoryFileEntryRelations);

	/**
	 * The key passed here is the file entry id, and every other key-based method uses that same
	 * id.
	 */
	public FeedStoryFileEntryRelation create(long fileEntryId);

	public FeedStoryFileEntryRelation remove(long fileEntryId)
		throws NoSuchFeedStoryFileEntryRelationException, SystemException;

	public FeedStoryFileEntryRelation updateImpl(com.calrerix.feeds.model.FeedStoryFileEntryRelation feedStoryFileEntryRelation, boolean merge)
		throws SystemException;

	public FeedStoryFileEntryRelation findByPrimaryKey(long fileEntryId)
		throws NoSuchFeedStoryFileEntryRelationException, SystemException;

	public FeedStoryFileEntryRelation fetchByPrimaryKey(long fileEntryId)
		throws SystemException;

	/**
	 * Matches rows by both feedId and extStoryId.
	 */
	public List<FeedStoryFileEntryRelation> findByFeedIdAndExtStoryId(long feedId, String extStoryId)
		throws SystemException;

	public List<FeedStoryFileEntryRelation> findByFeedIdAndExtStoryId(long feedId, String extStoryId, int start, int end)
		throws SystemException;

	public List<FeedStoryFileEntryRelation> findByFeedIdAndExtStoryId(long feedId, String extStoryId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Adds fileEntryTypeId to the feedId and extStoryId match, so it returns a subset of
	 * findByFeedIdAndExtStoryId for the same pair.
	 */
	public List<FeedStoryFileEntryRelation> findByFeedIdAndExtStoryIdAndFileTypeId(long feedId, String extStoryId, long fileEntryTypeId)
		throws SystemException;

	public List<FeedStoryFileEntryRelation> findByFeedIdAndExtStoryIdAndFileTypeId(long feedId, String extStoryId, long fileEntryTypeId, int start, int end)
		throws SystemException;

	public List<FeedStoryFileEntryRelation> findByFeedIdAndExtStoryIdAndFileTypeId(long feedId, String extStoryId, long fileEntryTypeId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<FeedStoryFileEntryRelation> findAll() throws SystemException;

	public List<FeedStoryFileEntryRelation> findAll(int start, int end)
		throws SystemException;

	public List<FeedStoryFileEntryRelation> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Deletes every row the matching finder would return.
	 */
	public void removeByFeedIdAndExtStoryId(long feedId, String extStoryId)
		throws SystemException;

	public void removeByFeedIdAndExtStoryIdAndFileTypeId(long feedId, String extStoryId, long fileEntryTypeId)
		throws SystemException;

	public void removeAll() throws SystemException;

	/**
	 * Counts rows under the same match as findByFeedIdAndExtStoryId.
	 */
	public int countByFeedIdAndExtStoryId(long feedId, String extStoryId)
		throws SystemException;

	public int countByFeedIdAndExtStoryIdAndFileTypeId(long feedId, String extStoryId, long fileEntryTypeId)
		throws SystemException;

	public int countAll() throws SystemException;

}
