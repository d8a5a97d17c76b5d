/*
 * Declares the write operations for FeedProviderContentTypeRelation records: one add and two
 * update overloads. Each runs under the interface-level transaction, at portal isolation, and
 * rolls back on PortalException or SystemException. No read methods are declared here, so any
 * query must come through another path.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedProviderContentTypeRelation;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

/**
 * The interface for the feed provider content type relation local service.
 *
 * @see FeedProviderContentTypeRelationLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedProviderContentTypeRelationLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedProviderContentTypeRelationLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedProviderContentTypeRelationLocalService extends BaseLocalService {

	// Inserts the relation and returns the resulting record, which may be a different instance
	// from the argument.
	public FeedProviderContentTypeRelation addFeedProviderContentTypeRelation(FeedProviderContentTypeRelation feedProviderContentTypeRelation)
		throws SystemException;

	public FeedProviderContentTypeRelation updateFeedProviderContentTypeRelation(FeedProviderContentTypeRelation feedProviderContentTypeRelation)
		throws SystemException;

	// The merge flag is passed to the implementation unchanged; the one-argument overload leaves
	// that choice to the implementation.
	public FeedProviderContentTypeRelation updateFeedProviderContentTypeRelation(FeedProviderContentTypeRelation feedProviderContentTypeRelation, boolean merge)
		throws SystemException;

}
