/*
 * Declares how FeedProviderContentType records are added and updated, with no lookup methods of
 * its own. Each method gets the interface-level transaction settings: portal isolation, plus
 * rollback when PortalException or SystemException is thrown.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedProviderContentType;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

/**
 * The interface for the feed provider content type local service.
 *
 * @see FeedProviderContentTypeLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedProviderContentTypeLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedProviderContentTypeLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedProviderContentTypeLocalService extends BaseLocalService {

	// Only SystemException is declared, so a failed insert reaches the caller as that type and
	// rolls the surrounding transaction back.
	public FeedProviderContentType addFeedProviderContentType(FeedProviderContentType feedProviderContentType)
		throws SystemException;

	public FeedProviderContentType updateFeedProviderContentType(FeedProviderContentType feedProviderContentType)
		throws SystemException;

	// The boolean is passed to the implementation together with the entity; the other update
	// overload leaves it out.
	public FeedProviderContentType updateFeedProviderContentType(FeedProviderContentType feedProviderContentType, boolean merge)
		throws SystemException;

}
