package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedProtocol;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;

/**
 * The utility for the feed protocol local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedProtocolLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedProtocolLocalService
 */
public class FeedProtocolLocalServiceUtil {

	public static FeedProtocol addFeedProtocol(FeedProtocol feedProtocol)
		throws SystemException {

		return getService().addFeedProtocol(feedProtocol);
	}

	public static FeedProtocol updateFeedProtocol(FeedProtocol feedProtocol)
		throws SystemException {

		return getService().updateFeedProtocol(feedProtocol);
	}

	public static FeedProtocol updateFeedProtocol(FeedProtocol feedProtocol, boolean merge)
		throws SystemException {

		return getService().updateFeedProtocol(feedProtocol, merge);
	}

	public static List<FeedProtocol> getAllFeedProtocol() throws SystemException {
		return getService().getAllFeedProtocol();
	}

	public static FeedProtocolLocalService getService() {
		if (_service == null) {
			_service = (FeedProtocolLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedProtocolLocalService.class.getName());

			ReferenceRegistry.registerReference(
				FeedProtocolLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	private static FeedProtocolLocalService _service;

}
