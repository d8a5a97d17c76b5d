/*
 * Declares the local service operations for feed subscription records: add, two forms of update, a
 * lookup of one subscription by site id, and a query that returns a site's subscribed feeds as a
 * single String. The class-level annotation runs methods in portal-isolated transactions that roll
 * back on PortalException or SystemException.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.NoSuchFeedSubscriptionException;
import com.calrerix.feeds.model.FeedSubscription;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

/**
 * The interface for the feed subscription local service.
 *
 * @see FeedSubscriptionLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedSubscriptionLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedSubscriptionLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedSubscriptionLocalService extends BaseLocalService {

	public FeedSubscription addFeedSubscription(FeedSubscription feedSubscription)
		throws SystemException;

	public FeedSubscription updateFeedSubscription(FeedSubscription feedSubscription)
		throws SystemException;

	// The merge flag is passed through unchanged.
	public FeedSubscription updateFeedSubscription(FeedSubscription feedSubscription, boolean merge)
		throws SystemException;

	// Returns a single record per site and reports absence with NoSuchFeedSubscriptionException.
	// The site id is boxed, so null can be passed.
	public FeedSubscription findBySiteId(Long siteId)
		throws NoSuchFeedSubscriptionException, SystemException;

	// The only method here marked SUPPORTS and read-only, so it joins an open transaction but
	// never starts one. It takes a primitive long site id and can fail with the same not-found
	// exception.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public String getSubscribedFeedsBySite(long siteId)
		throws SystemException, NoSuchFeedSubscriptionException;

}
