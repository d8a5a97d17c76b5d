package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedProviderContentType;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * The utility for the feed provider content type local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedProviderContentTypeLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedProviderContentTypeLocalService
 */
public class FeedProviderContentTypeLocalServiceUtil {

	public static FeedProviderContentType addFeedProviderContentType(FeedProviderContentType feedProviderContentType)
		throws SystemException {

		return getService().addFeedProviderContentType(feedProviderContentType);
	}

	public static FeedProviderContentType updateFeedProviderContentType(FeedProviderContentType feedProviderContentType)
		throws SystemException {

		return getService().updateFeedProviderContentType(feedProviderContentType);
	}

	public static FeedProviderContentType updateFeedProviderContentType(FeedProviderContentType feedProviderContentType, boolean merge)
		throws SystemException {

		return getService().updateFeedProviderContentType(feedProviderContentType, merge);
	}

	public static FeedProviderContentTypeLocalService getService() {
		if (_service == null) {
			_service = (FeedProviderContentTypeLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedProviderContentTypeLocalService.class.getName());

			ReferenceRegistry.registerReference(
				FeedProviderContentTypeLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	private static FeedProviderContentTypeLocalService _service;

}
