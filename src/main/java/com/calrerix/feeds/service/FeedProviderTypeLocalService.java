/*
 * Declares the add and update operations for FeedProviderType records. Each inherits the
 * interface's transaction: portal isolation, with rollback when PortalException or SystemException
 * escapes. No query method is declared.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedProviderType;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

/**
 * The interface for the feed provider type local service.
 *
 * @see FeedProviderTypeLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedProviderTypeLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedProviderTypeLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedProviderTypeLocalService extends BaseLocalService {

	public FeedProviderType addFeedProviderType(FeedProviderType feedProviderType)
		throws SystemException;

	public FeedProviderType updateFeedProviderType(FeedProviderType feedProviderType)
		throws SystemException;

	// The caller's merge flag goes to the implementation as given; the other overload leaves that
	// choice to the implementation.
	public FeedProviderType updateFeedProviderType(FeedProviderType feedProviderType, boolean merge)
		throws SystemException;

}
