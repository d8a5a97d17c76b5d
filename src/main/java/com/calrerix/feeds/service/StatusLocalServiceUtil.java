package com.calrerix.feeds.service;

import com.calrerix.feeds.model.Status;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * The utility for the status local service. This utility wraps {@link com.calrerix.feeds.service.impl.StatusLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see StatusLocalService
 */
public class StatusLocalServiceUtil {

	public static Status addStatus(Status status) throws SystemException {
		return getService().addStatus(status);
	}

	public static Status updateStatus(Status status) throws SystemException {
		return getService().updateStatus(status);
	}

	public static Status updateStatus(Status status, boolean merge)
		throws SystemException {

		return getService().updateStatus(status, merge);
	}

	public static StatusLocalService getService() {
		if (_service == null) {
			_service = (StatusLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				StatusLocalService.class.getName());

			ReferenceRegistry.registerReference(
				StatusLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	private static StatusLocalService _service;

}
