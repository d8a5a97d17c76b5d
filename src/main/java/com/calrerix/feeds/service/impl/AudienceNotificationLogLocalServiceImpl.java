package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.AudienceNotificationLog;
import com.calrerix.feeds.service.base.AudienceNotificationLogLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.SystemException;

/**
 * @see com.calrerix.feeds.service.base.AudienceNotificationLogLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.AudienceNotificationLogLocalServiceUtil
 */
public class AudienceNotificationLogLocalServiceImpl extends
		AudienceNotificationLogLocalServiceBaseImpl {
	/*
	 * NOTE FOR DEVELOPERS: Never reference this interface directly. Always use
	 * {@link com.calrerix.feeds.service.
	 * AudienceNotificationLogLocalServiceUtil} to access the audience
	 * notification log local service.
	 */

	/**
	 * Adds the audience notification log to the database. Also notifies the appropriate
	 * model listeners.
	 *
	 * @param audienceNotificationLog the audience notification log
	 * @return the audience notification log that was added
	 * @throws SystemException the system exception
	 */
	@Override
	public AudienceNotificationLog addAudienceNotificationLog(AudienceNotificationLog audienceNotificationLog) throws SystemException {
		
		// The key is drawn from the counter named after this model class. Any key already set on
		// the argument is overwritten.
		long audienceNotificationLogId = counterLocalService.increment(AudienceNotificationLog.class.getName());
		audienceNotificationLog.setPrimaryKey(audienceNotificationLogId);
		
		return super.addAudienceNotificationLog(audienceNotificationLog); 
	}

}
