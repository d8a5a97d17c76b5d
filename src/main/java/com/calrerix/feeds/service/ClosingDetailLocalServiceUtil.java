/*
 * Offers a static forwarder for each ClosingDetailLocalService operation. Each passes its
 * arguments unchanged to the bean returned by getService, which is looked up once and then cached.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.ClosingDetail;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * The utility for the closing detail local service. This utility wraps {@link com.calrerix.feeds.service.impl.ClosingDetailLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see ClosingDetailLocalService
 */
public class ClosingDetailLocalServiceUtil {

	public static ClosingDetail addClosingDetail(ClosingDetail closingDetail)
		throws SystemException {

		return getService().addClosingDetail(closingDetail);
	}

	/**
	 * Ids here are int, while the audience services take long ids.
	 */
	public static ClosingDetail fetchClosingDetail(int closingDetailId)
		throws SystemException {

		return getService().fetchClosingDetail(closingDetailId);
	}

	public static ClosingDetail updateClosingDetail(ClosingDetail closingDetail)
		throws SystemException {

		return getService().updateClosingDetail(closingDetail);
	}

	public static ClosingDetail updateClosingDetail(ClosingDetail closingDetail, boolean merge)
		throws SystemException {

		return getService().updateClosingDetail(closingDetail, merge);
	}

	/**
	 * No throws clause, matching the interface method.
	 */
	public static ClosingDetail getClosingDetailByOrganizationId(int organizationId) {
		return getService().getClosingDetailByOrganizationId(organizationId);
	}

	/**
	 * While _service is null, the bean is located by interface name in the servlet context that
	 * ClpSerializer names, cached, and its field registered with ReferenceRegistry. After that the
	 * cached bean is returned.
	 */
	public static ClosingDetailLocalService getService() {
		if (_service == null) {
			_service = (ClosingDetailLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				ClosingDetailLocalService.class.getName());

			ReferenceRegistry.registerReference(
				ClosingDetailLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * Null until the first lookup.
	 */
	private static ClosingDetailLocalService _service;

}
