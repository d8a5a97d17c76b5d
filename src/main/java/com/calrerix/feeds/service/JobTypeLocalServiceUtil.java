package com.calrerix.feeds.service;

import com.calrerix.feeds.model.JobType;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * The utility for the job type local service. This utility wraps {@link com.calrerix.feeds.service.impl.JobTypeLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see JobTypeLocalService
 */
public class JobTypeLocalServiceUtil {

	public static JobType addJobType(JobType jobType) throws SystemException {
		return getService().addJobType(jobType);
	}

	public static JobType updateJobType(JobType jobType) throws SystemException {
		return getService().updateJobType(jobType);
	}

	public static JobType updateJobType(JobType jobType, boolean merge)
		throws SystemException {

		return getService().updateJobType(jobType, merge);
	}

	public static JobTypeLocalService getService() {
		if (_service == null) {
			_service = (JobTypeLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				JobTypeLocalService.class.getName());

			ReferenceRegistry.registerReference(
				JobTypeLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	private static JobTypeLocalService _service;

}
