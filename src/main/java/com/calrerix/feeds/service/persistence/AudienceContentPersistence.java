/*
 * Declares the persistence layer for AudienceContent entities, which are keyed by a long id.
 * Besides primary-key create, remove, update and lookup, it offers finder, remover and counter
 * families over the same filters: by story id, by closing detail id, and by audience id, site id
 * and one of story id, closing detail id or closing status code. Each list finder comes as an
 * unbounded form, a start/end range form, and a range form with an OrderByComparator. The
 * three-key filters also have a _First form that returns one row or throws
 * NoSuchAudienceContentException.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchAudienceContentException;
import com.calrerix.feeds.model.AudienceContent;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the audience content service.
 *
 * @see AudienceContentPersistenceImpl
 */
public interface AudienceContentPersistence extends BasePersistence<AudienceContent> {

	/**
	 * Places the entity in the persistence cache so that later primary-key lookups can be served
	 * from it.
	 */
	public void cacheResult(AudienceContent audienceContent);

	/**
	 * List form of cacheResult, applied to each entity in the list.
	 */
	public void cacheResult(List<AudienceContent> audienceContents);

	/**
	 * Builds a new entity carrying the given id. It is not stored until it is passed to
	 * updateImpl.
	 */
	public AudienceContent create(long id);

	/**
	 * Deletes by id and returns the removed entity. An id with no row raises
	 * NoSuchAudienceContentException.
	 */
	public AudienceContent remove(long id)
		throws NoSuchAudienceContentException, SystemException;

	/**
	 * Writes the entity and returns the stored instance, with the merge flag passed to the
	 * implementation.
	 */
	public AudienceContent updateImpl(com.calrerix.feeds.model.AudienceContent audienceContent, boolean merge)
		throws SystemException;

	/**
	 * Raises NoSuchAudienceContentException for an unknown id, whereas fetchByPrimaryKey declares
	 * no such exception for that case.
	 */
	public AudienceContent findByPrimaryKey(long id)
		throws NoSuchAudienceContentException, SystemException;

	/**
	 * Declares only SystemException, so an unknown id is not reported through
	 * NoSuchAudienceContentException.
	 */
	public AudienceContent fetchByPrimaryKey(long id) throws SystemException;

	public List<AudienceContent> findBystoryId(long storyId)
		throws SystemException;

	/**
	 * In the range forms, start is inclusive and end is exclusive. For example, start 20 and end
	 * 40 returns the rows at positions 20 through 39 of the matching set, at most 20 entities.
	 */
	public List<AudienceContent> findBystoryId(long storyId, int start, int end)
		throws SystemException;

	/**
	 * The comparator sets the ordering before the start/end window is applied, so the same window
	 * over a different order can return different rows.
	 */
	public List<AudienceContent> findBystoryId(long storyId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<AudienceContent> findByclosingDetailId(long closingDetailId)
		throws SystemException;

	public List<AudienceContent> findByclosingDetailId(long closingDetailId, int start, int end)
		throws SystemException;

	public List<AudienceContent> findByclosingDetailId(long closingDetailId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Despite the name, this filter takes three keys: audience id, site id and story id. A row
	 * matches only when all three match.
	 */
	public List<AudienceContent> findByaudienceIdAndStoryId(long audienceId, long siteId, long storyId)
		throws SystemException;

	public List<AudienceContent> findByaudienceIdAndStoryId(long audienceId, long siteId, long storyId, int start, int end)
		throws SystemException;

	public List<AudienceContent> findByaudienceIdAndStoryId(long audienceId, long siteId, long storyId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Returns the first match under the comparator's order. An empty result raises
	 * NoSuchAudienceContentException instead of returning null.
	 */
	public AudienceContent findByaudienceIdAndStoryId_First(long audienceId, long siteId, long storyId, OrderByComparator orderByComparator)
		throws NoSuchAudienceContentException, SystemException;

	/**
	 * Filters on audience id, site id and closing detail id, all of which must match.
	 */
	public List<AudienceContent> findByaudienceIdAndClosingDetailId(long audienceId, long siteId, long closingDetailId)
		throws SystemException;

	public List<AudienceContent> findByaudienceIdAndClosingDetailId(long audienceId, long siteId, long closingDetailId, int start, int end)
		throws SystemException;

	public List<AudienceContent> findByaudienceIdAndClosingDetailId(long audienceId, long siteId, long closingDetailId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Same first-match rule as the story-id variant, applied to the closing-detail filter.
	 */
	public AudienceContent findByaudienceIdAndClosingDetailId_First(long audienceId, long siteId, long closingDetailId, OrderByComparator orderByComparator)
		throws NoSuchAudienceContentException, SystemException;

	/**
	 * The closing status code is a long like the id parameters, and it is matched together with
	 * audience id and site id.
	 */
	public List<AudienceContent> findByaudienceIdAndClosingStatusCode(long audienceId, long siteId, long closingStatusCode)
		throws SystemException;

	public List<AudienceContent> findByaudienceIdAndClosingStatusCode(long audienceId, long siteId, long closingStatusCode, int start, int end)
		throws SystemException;

	public List<AudienceContent> findByaudienceIdAndClosingStatusCode(long audienceId, long siteId, long closingStatusCode, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * First match by comparator order for the closing-status filter. No match raises
	 * NoSuchAudienceContentException.
	 */
	public AudienceContent findByaudienceIdAndClosingStatusCode_First(long audienceId, long siteId, long closingStatusCode, OrderByComparator orderByComparator)
		throws NoSuchAudienceContentException, SystemException;

	public List<AudienceContent> findAll() throws SystemException;

	/**
	 * Same start-inclusive, end-exclusive window over all rows. For example, 0 and 50 returns at
	 * most the first 50.
	 */
	public List<AudienceContent> findAll(int start, int end)
		throws SystemException;

	public List<AudienceContent> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Deletes every row whose story id matches and returns nothing, so callers must use
	 * countBystoryId beforehand to know how many rows that is.
	 */
	public void removeBystoryId(long storyId) throws SystemException;

	public void removeByclosingDetailId(long closingDetailId)
		throws SystemException;

	/**
	 * Each three-key remover deletes only rows matching all three values, mirroring the finder
	 * with the same suffix.
	 */
	public void removeByaudienceIdAndStoryId(long audienceId, long siteId, long storyId)
		throws SystemException;

	public void removeByaudienceIdAndClosingDetailId(long audienceId, long siteId, long closingDetailId)
		throws SystemException;

	public void removeByaudienceIdAndClosingStatusCode(long audienceId, long siteId, long closingStatusCode)
		throws SystemException;

	/**
	 * Deletes every AudienceContent row regardless of key.
	 */
	public void removeAll() throws SystemException;

	/**
	 * Each counter takes the same keys as its finder and remover, so a count taken before the
	 * matching remover gives the number of rows that remover will delete.
	 */
	public int countBystoryId(long storyId) throws SystemException;

	public int countByclosingDetailId(long closingDetailId)
		throws SystemException;

	/**
	 * Counts rows matching all three keys. An int result caps the reported count at
	 * Integer.MAX_VALUE.
	 */
	public int countByaudienceIdAndStoryId(long audienceId, long siteId, long storyId)
		throws SystemException;

	public int countByaudienceIdAndClosingDetailId(long audienceId, long siteId, long closingDetailId)
		throws SystemException;

	public int countByaudienceIdAndClosingStatusCode(long audienceId, long siteId, long closingStatusCode)
		throws SystemException;

	/**
	 * Counts every row, matching the size that findAll() would return.
	 */
	public int countAll() throws SystemException;

}
