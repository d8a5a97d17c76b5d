/*
 * Declares the transactional operations for FeedProtocol records: adding one, updating one and
 * listing them all. Because the annotation sits on the interface, each method runs at portal
 * isolation and rolls back when PortalException or SystemException escapes, unless the method
 * declares its own settings.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedProtocol;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;

/**
 * The interface for the feed protocol local service.
 *
 * @see FeedProtocolLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedProtocolLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedProtocolLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedProtocolLocalService extends BaseLocalService {

	public FeedProtocol addFeedProtocol(FeedProtocol feedProtocol)
		throws SystemException;

	public FeedProtocol updateFeedProtocol(FeedProtocol feedProtocol)
		throws SystemException;

	// Works like the one-argument update, except that the caller's merge flag is passed to the
	// implementation unchanged.
	public FeedProtocol updateFeedProtocol(FeedProtocol feedProtocol, boolean merge)
		throws SystemException;

	// This read-only listing uses SUPPORTS, so it joins a transaction the caller already has and
	// otherwise runs without starting one.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedProtocol> getAllFeedProtocol() throws SystemException;

}
