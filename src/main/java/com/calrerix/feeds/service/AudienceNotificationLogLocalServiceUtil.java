package com.calrerix.feeds.service;

import com.calrerix.feeds.model.AudienceNotificationLog;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * The utility for the audience notification log local service. This utility wraps {@link com.calrerix.feeds.service.impl.AudienceNotificationLogLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see AudienceNotificationLogLocalService
 */
public class AudienceNotificationLogLocalServiceUtil {

	public static AudienceNotificationLog addAudienceNotificationLog(AudienceNotificationLog audienceNotificationLog)
		throws SystemException {

		return getService().addAudienceNotificationLog(audienceNotificationLog);
	}

	public static AudienceNotificationLog updateAudienceNotificationLog(AudienceNotificationLog audienceNotificationLog)
		throws SystemException {

		return getService().updateAudienceNotificationLog(audienceNotificationLog);
	}

	public static AudienceNotificationLog updateAudienceNotificationLog(AudienceNotificationLog audienceNotificationLog, boolean merge)
		throws SystemException {

		return getService().updateAudienceNotificationLog(audienceNotificationLog, merge);
	}

	public static AudienceNotificationLogLocalService getService() {
		if (_service == null) {
			_service = (AudienceNotificationLogLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				AudienceNotificationLogLocalService.class.getName());

			ReferenceRegistry.registerReference(
				AudienceNotificationLogLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	private static AudienceNotificationLogLocalService _service;

}
