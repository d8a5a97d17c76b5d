package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedSource;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * The utility for the feed source local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedSourceLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedSourceLocalService
 */
public class FeedSourceLocalServiceUtil {

	public static FeedSource addFeedSource(FeedSource feedSource)
		throws SystemException {

		return getService().addFeedSource(feedSource);
	}

	public static FeedSource updateFeedSource(FeedSource feedSource)
		throws SystemException {

		return getService().updateFeedSource(feedSource);
	}

	public static FeedSource updateFeedSource(FeedSource feedSource, boolean merge)
		throws SystemException {

		return getService().updateFeedSource(feedSource, merge);
	}

	public static FeedSourceLocalService getService() {
		if (_service == null) {
			_service = (FeedSourceLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedSourceLocalService.class.getName());

			ReferenceRegistry.registerReference(
				FeedSourceLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	private static FeedSourceLocalService _service;

}
