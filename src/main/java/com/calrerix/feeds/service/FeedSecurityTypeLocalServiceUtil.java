package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedSecurityType;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;

/**
 * The utility for the feed security type local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedSecurityTypeLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedSecurityTypeLocalService
 */
public class FeedSecurityTypeLocalServiceUtil {

	public static FeedSecurityType addFeedSecurityType(FeedSecurityType feedSecurityType)
		throws SystemException {

		return getService().addFeedSecurityType(feedSecurityType);
	}

	public static FeedSecurityType updateFeedSecurityType(FeedSecurityType feedSecurityType)
		throws SystemException {

		return getService().updateFeedSecurityType(feedSecurityType);
	}

	public static FeedSecurityType updateFeedSecurityType(FeedSecurityType feedSecurityType, boolean merge)
		throws SystemException {

		return getService().updateFeedSecurityType(feedSecurityType, merge);
	}

	public static List<FeedSecurityType> getAllFeedSecurityType()
		throws SystemException {

		return getService().getAllFeedSecurityType();
	}

	public static FeedSecurityTypeLocalService getService() {
		if (_service == null) {
			_service = (FeedSecurityTypeLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedSecurityTypeLocalService.class.getName());

			ReferenceRegistry.registerReference(
				FeedSecurityTypeLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	private static FeedSecurityTypeLocalService _service;

}
