/*
 * Declares how FeedSecurityType records are added, updated and listed. The interface-level
 * annotation gives each write portal isolation and rollback on PortalException or SystemException.
 * The listing method replaces this with read-only SUPPORTS propagation.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedSecurityType;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;

/**
 * The interface for the feed security type local service.
 *
 * @see FeedSecurityTypeLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedSecurityTypeLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedSecurityTypeLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedSecurityTypeLocalService extends BaseLocalService {

	public FeedSecurityType addFeedSecurityType(FeedSecurityType feedSecurityType)
		throws SystemException;

	public FeedSecurityType updateFeedSecurityType(FeedSecurityType feedSecurityType)
		throws SystemException;

	// Same as the single-argument update, but the caller supplies the merge flag.
	public FeedSecurityType updateFeedSecurityType(FeedSecurityType feedSecurityType, boolean merge)
		throws SystemException;

	// Read-only: it joins an open transaction if one exists and otherwise runs without one. It
	// takes no filter, so it returns every record the implementation yields.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedSecurityType> getAllFeedSecurityType()
		throws SystemException;

}
