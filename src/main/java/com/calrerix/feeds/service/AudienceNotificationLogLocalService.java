/*
 * Declares the write operations on audience notification log records that
 * AudienceNotificationLogLocalServiceUtil forwards to: adding a record and updating one, with or
 * without a merge flag. No method overrides the interface-level Transactional settings. Every call
 * therefore runs with portal isolation and rolls back on PortalException or SystemException.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.AudienceNotificationLog;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

/**
 * The interface for the audience notification log local service.
 *
 * @see AudienceNotificationLogLocalServiceUtil
 * @see com.calrerix.feeds.service.base.AudienceNotificationLogLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.AudienceNotificationLogLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface AudienceNotificationLogLocalService extends BaseLocalService {

	public AudienceNotificationLog addAudienceNotificationLog(AudienceNotificationLog audienceNotificationLog)
		throws SystemException;

	public AudienceNotificationLog updateAudienceNotificationLog(AudienceNotificationLog audienceNotificationLog)
		throws SystemException;

	// Same as the single-argument update, but passes the merge flag through to the implementation.
	public AudienceNotificationLog updateAudienceNotificationLog(AudienceNotificationLog audienceNotificationLog, boolean merge)
		throws SystemException;

}
