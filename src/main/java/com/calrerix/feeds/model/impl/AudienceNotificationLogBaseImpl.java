/*
 * Saves an AudienceNotificationLog through AudienceNotificationLogLocalServiceUtil: persist() adds
 * the record when isNew() is true and updates it otherwise, letting SystemException from the
 * service pass to the caller.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.AudienceNotificationLog;
import com.calrerix.feeds.service.AudienceNotificationLogLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;

public abstract class AudienceNotificationLogBaseImpl
	extends AudienceNotificationLogModelImpl implements AudienceNotificationLog {
	public AudienceNotificationLogBaseImpl() {
	}

	public void persist() throws SystemException {
		if (this.isNew()) {
			AudienceNotificationLogLocalServiceUtil.addAudienceNotificationLog(this);
		}
		else {
			AudienceNotificationLogLocalServiceUtil.updateAudienceNotificationLog(this);
		}
	}
}
