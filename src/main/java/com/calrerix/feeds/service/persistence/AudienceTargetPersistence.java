/*
 * Declares the data-access operations for AudienceTarget entities, whose key is the composite
 * AudienceTargetPK rather than a single number. Besides key lookups, it offers four filters:
 * CountyId, OrgnizationIdProviderId, ContentTypeId and ContentTypeIdAndGroupId. Each filter takes
 * a content type id. Every filter has a find form with three overloads, a remove form and a count
 * form, all with matching arguments. This lets a caller count, page through and clear the same
 * set.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchAudienceTargetException;
import com.calrerix.feeds.model.AudienceTarget;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the audience target service.
 *
 * @see AudienceTargetPersistenceImpl
 */
public interface AudienceTargetPersistence extends BasePersistence<AudienceTarget> {

	public void cacheResult(AudienceTarget audienceTarget);

	public void cacheResult(List<AudienceTarget> audienceTargets);

	/**
	 * create builds an unsaved entity for the given composite key; both key fields matter, because
	 * equality and hashing use both.
	 */
	public AudienceTarget create(AudienceTargetPK audienceTargetPK);

	public AudienceTarget remove(AudienceTargetPK audienceTargetPK)
		throws NoSuchAudienceTargetException, SystemException;

	public AudienceTarget updateImpl(com.calrerix.feeds.model.AudienceTarget audienceTarget, boolean merge)
		throws SystemException;

	/**
	 * findByPrimaryKey declares NoSuchAudienceTargetException for a key with no row, while
	 * fetchByPrimaryKey declares only SystemException.
	 */
	public AudienceTarget findByPrimaryKey(AudienceTargetPK audienceTargetPK)
		throws NoSuchAudienceTargetException, SystemException;

	public AudienceTarget fetchByPrimaryKey(AudienceTargetPK audienceTargetPK)
		throws SystemException;

	/**
	 * The county id and the content type id are passed together as the filter.
	 */
	public List<AudienceTarget> findByCountyId(String stateFipsCountyId, int audienceContentTypeId)
		throws SystemException;

	/**
	 * start and end pick a slice by position; for example, start 0 and end 10 ask for the first
	 * ten results. The next overload also takes a comparator to order them.
	 */
	public List<AudienceTarget> findByCountyId(String stateFipsCountyId, int audienceContentTypeId, int start, int end)
		throws SystemException;

	public List<AudienceTarget> findByCountyId(String stateFipsCountyId, int audienceContentTypeId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * audienceProviderId is a long here, while AudienceProviderPersistence keys providers by int,
	 * so an int provider id is widened when passed in.
	 */
	public List<AudienceTarget> findByOrgnizationIdProviderId(String audienceOrgnId, long audienceProviderId, int audienceContentTypeId)
		throws SystemException;

	public List<AudienceTarget> findByOrgnizationIdProviderId(String audienceOrgnId, long audienceProviderId, int audienceContentTypeId, int start, int end)
		throws SystemException;

	public List<AudienceTarget> findByOrgnizationIdProviderId(String audienceOrgnId, long audienceProviderId, int audienceContentTypeId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<AudienceTarget> findByContentTypeId(int audienceContentTypeId)
		throws SystemException;

	public List<AudienceTarget> findByContentTypeId(int audienceContentTypeId, int start, int end)
		throws SystemException;

	public List<AudienceTarget> findByContentTypeId(int audienceContentTypeId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Filters on a content type together with a group id, the same groupId that forms half of
	 * AudienceTargetPK.
	 */
	public List<AudienceTarget> findByContentTypeIdAndGroupId(int audienceContentTypeId, long groupId)
		throws SystemException;

	public List<AudienceTarget> findByContentTypeIdAndGroupId(int audienceContentTypeId, long groupId, int start, int end)
		throws SystemException;

	public List<AudienceTarget> findByContentTypeIdAndGroupId(int audienceContentTypeId, long groupId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<AudienceTarget> findAll() throws SystemException;

	public List<AudienceTarget> findAll(int start, int end)
		throws SystemException;

	public List<AudienceTarget> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Takes the same arguments as findByCountyId and returns nothing, so call countByCountyId
	 * first if the number of removed rows matters.
	 */
	public void removeByCountyId(String stateFipsCountyId, int audienceContentTypeId)
		throws SystemException;

	public void removeByOrgnizationIdProviderId(String audienceOrgnId, long audienceProviderId, int audienceContentTypeId)
		throws SystemException;

	public void removeByContentTypeId(int audienceContentTypeId)
		throws SystemException;

	public void removeByContentTypeIdAndGroupId(int audienceContentTypeId, long groupId)
		throws SystemException;

	public void removeAll() throws SystemException;

	/**
	 * Takes the same arguments as the matching finder and gives the total needed to page through
	 * it with the ranged overloads.
	 */
	public int countByCountyId(String stateFipsCountyId, int audienceContentTypeId)
		throws SystemException;

	public int countByOrgnizationIdProviderId(String audienceOrgnId, long audienceProviderId, int audienceContentTypeId)
		throws SystemException;

	public int countByContentTypeId(int audienceContentTypeId)
		throws SystemException;

	public int countByContentTypeIdAndGroupId(int audienceContentTypeId, long groupId)
		throws SystemException;

	/**
	 * countAll has no filter, so it counts across every content type and group.
	 */
	public int countAll() throws SystemException;

}
