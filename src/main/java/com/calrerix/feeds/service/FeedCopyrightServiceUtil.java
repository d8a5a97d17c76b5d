package com.calrerix.feeds.service;

import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * The utility for the feed copyright remote service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedCopyrightServiceImpl} and is the primary access point for service operations in application layer code running on the remote server.
 *
 * @see FeedCopyrightService
 */
public class FeedCopyrightServiceUtil {

	public static FeedCopyrightService getService() {
		if (_service == null) {
			_service = (FeedCopyrightService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedCopyrightService.class.getName());

			ReferenceRegistry.registerReference(
				FeedCopyrightServiceUtil.class, "_service");
		}

		return _service;
	}

	private static FeedCopyrightService _service;

}
