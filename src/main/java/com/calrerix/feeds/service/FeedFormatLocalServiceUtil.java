package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedFormat;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;

/**
 * The utility for the feed format local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedFormatLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedFormatLocalService
 */
public class FeedFormatLocalServiceUtil {

	public static FeedFormat addFeedFormat(FeedFormat feedFormat)
		throws SystemException {

		return getService().addFeedFormat(feedFormat);
	}

	public static FeedFormat getFeedFormat(long feedFormatId)
		throws PortalException, SystemException {

		return getService().getFeedFormat(feedFormatId);
	}

	public static FeedFormat updateFeedFormat(FeedFormat feedFormat)
		throws SystemException {

		return getService().updateFeedFormat(feedFormat);
	}

	public static FeedFormat updateFeedFormat(FeedFormat feedFormat, boolean merge)
		throws SystemException {

		return getService().updateFeedFormat(feedFormat, merge);
	}

	public static List<FeedFormat> getAllFeedFormat() throws SystemException {
		return getService().getAllFeedFormat();
	}

	public static FeedFormatLocalService getService() {
		if (_service == null) {
			_service = (FeedFormatLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedFormatLocalService.class.getName());

			ReferenceRegistry.registerReference(
				FeedFormatLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	private static FeedFormatLocalService _service;

}
