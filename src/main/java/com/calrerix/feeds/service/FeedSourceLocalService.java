/*
 * Declares the add and update operations for FeedSource records. Each runs under the interface's
 * transaction, which rolls back on PortalException or SystemException.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedSource;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

/**
 * The interface for the feed source local service.
 *
 * @see FeedSourceLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedSourceLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedSourceLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedSourceLocalService extends BaseLocalService {

	public FeedSource addFeedSource(FeedSource feedSource)
		throws SystemException;

	public FeedSource updateFeedSource(FeedSource feedSource)
		throws SystemException;

	// The merge flag is passed to the implementation unchanged; the other overload omits it.
	public FeedSource updateFeedSource(FeedSource feedSource, boolean merge)
		throws SystemException;

}
