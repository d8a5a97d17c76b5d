/*
 * Declares the FeedProvider operations: create, delete, single lookup, update, and list queries by
 * provider type, by company, or by both. Writes run in the interface-level transaction, which
 * rolls back on PortalException or SystemException. The lookup and list methods are marked
 * read-only with SUPPORTS propagation, so they join a caller's transaction when one exists.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedProvider;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;

/**
 * The interface for the feed provider local service.
 *
 * @see FeedProviderLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedProviderLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedProviderLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedProviderLocalService extends BaseLocalService {

	public FeedProvider addFeedProvider(FeedProvider feedProvider)
		throws SystemException;

	// Deletes by primary key and returns a FeedProvider. This method declares PortalException as
	// well as SystemException, so callers must handle both.
	public FeedProvider deleteFeedProvider(long feedProviderId)
		throws PortalException, SystemException;

	// Unlike getFeedProvider, this lookup declares only SystemException.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public FeedProvider fetchFeedProvider(long feedProviderId)
		throws SystemException;

	// This lookup also declares PortalException, so callers must handle it, unlike
	// fetchFeedProvider.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public FeedProvider getFeedProvider(long feedProviderId)
		throws PortalException, SystemException;

	public FeedProvider updateFeedProvider(FeedProvider feedProvider)
		throws SystemException;

	public FeedProvider updateFeedProvider(FeedProvider feedProvider, boolean merge)
		throws SystemException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedProvider> getAllFeedProviders() throws SystemException;

	// Filters on the provider type ID alone, with no company restriction.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedProvider> getFeedProvidersByProviderType(long feedProviderTypeId)
		throws SystemException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedProvider> getFeedProvidersByCompanyId(long companyId)
		throws SystemException;

	// The parameter order is companyId first, then feedProviderTypeId, which is the reverse of the
	// method name. Both are long, so swapped arguments still compile.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedProvider> getFeedProvidersByFeedProviderTypeIdAndCompanyId(long companyId, long feedProviderTypeId)
		throws SystemException;

}
