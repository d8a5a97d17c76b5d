package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedProviderType;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * The utility for the feed provider type local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedProviderTypeLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedProviderTypeLocalService
 */
public class FeedProviderTypeLocalServiceUtil {

	public static FeedProviderType addFeedProviderType(FeedProviderType feedProviderType)
		throws SystemException {

		return getService().addFeedProviderType(feedProviderType);
	}

	public static FeedProviderType updateFeedProviderType(FeedProviderType feedProviderType)
		throws SystemException {

		return getService().updateFeedProviderType(feedProviderType);
	}

	public static FeedProviderType updateFeedProviderType(FeedProviderType feedProviderType, boolean merge)
		throws SystemException {

		return getService().updateFeedProviderType(feedProviderType, merge);
	}

	public static FeedProviderTypeLocalService getService() {
		if (_service == null) {
			_service = (FeedProviderTypeLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedProviderTypeLocalService.class.getName());

			ReferenceRegistry.registerReference(
				FeedProviderTypeLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	private static FeedProviderTypeLocalService _service;

}
