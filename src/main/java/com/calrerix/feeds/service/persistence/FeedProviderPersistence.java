/*
 * Defines the storage operations for feed provider entities keyed by a long id;
 * FeedProviderPersistenceImpl below implements it. There are three filters: provider type id,
 * company id, and both together. Each filter has a find family, a remove and a count, and findAll,
 * removeAll and countAll cover the whole table. Each find family has three overloads that narrow
 * to one method taking start, end and an OrderByComparator, so a call with no range and no
 * comparator is the unpaged form.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedProviderException;
import com.calrerix.feeds.model.FeedProvider;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed provider service.
 *
 * @see FeedProviderPersistenceImpl
 */
public interface FeedProviderPersistence extends BasePersistence<FeedProvider> {

	public void cacheResult(FeedProvider feedProvider);

	public void cacheResult(List<FeedProvider> feedProviders);

	public FeedProvider create(long feedProviderId);

	public FeedProvider remove(long feedProviderId)
		throws NoSuchFeedProviderException, SystemException;

	public FeedProvider updateImpl(com.calrerix.feeds.model.FeedProvider feedProvider, boolean merge)
		throws SystemException;

	/**
	 * findByPrimaryKey throws NoSuchFeedProviderException for a missing id, whereas the
	 * implementation of fetchByPrimaryKey returns null for it.
	 */
	public FeedProvider findByPrimaryKey(long feedProviderId)
		throws NoSuchFeedProviderException, SystemException;

	public FeedProvider fetchByPrimaryKey(long feedProviderId)
		throws SystemException;

	/**
	 * The one-argument form returns every match and the range form passes start and end with no
	 * ordering; the implementation caches results separately for each combination of arguments.
	 */
	public List<FeedProvider> findByFeedProviderTypeId(long feedProviderTypeId)
		throws SystemException;

	public List<FeedProvider> findByFeedProviderTypeId(long feedProviderTypeId, int start, int end)
		throws SystemException;

	public List<FeedProvider> findByFeedProviderTypeId(long feedProviderTypeId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<FeedProvider> findByCompanyId(long companyId)
		throws SystemException;

	public List<FeedProvider> findByCompanyId(long companyId, int start, int end)
		throws SystemException;

	public List<FeedProvider> findByCompanyId(long companyId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<FeedProvider> findByFeedProviderTypeIdAndCompanyId(long feedProviderTypeId, long companyId)
		throws SystemException;

	public List<FeedProvider> findByFeedProviderTypeIdAndCompanyId(long feedProviderTypeId, long companyId, int start, int end)
		throws SystemException;

	public List<FeedProvider> findByFeedProviderTypeIdAndCompanyId(long feedProviderTypeId, long companyId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<FeedProvider> findAll() throws SystemException;

	public List<FeedProvider> findAll(int start, int end)
		throws SystemException;

	public List<FeedProvider> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * The implementation loads the matching rows through the matching finder and deletes them one
	 * by one, so a large match set costs one delete per row.
	 */
	public void removeByFeedProviderTypeId(long feedProviderTypeId)
		throws SystemException;

	public void removeByCompanyId(long companyId) throws SystemException;

	public void removeByFeedProviderTypeIdAndCompanyId(long feedProviderTypeId, long companyId)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countByFeedProviderTypeId(long feedProviderTypeId)
		throws SystemException;

	public int countByCompanyId(long companyId) throws SystemException;

	public int countByFeedProviderTypeIdAndCompanyId(long feedProviderTypeId, long companyId)
		throws SystemException;

	public int countAll() throws SystemException;

}
