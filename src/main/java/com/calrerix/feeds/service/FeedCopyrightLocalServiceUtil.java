package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedCopyright;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * The utility for the feed copyright local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedCopyrightLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedCopyrightLocalService
 */
public class FeedCopyrightLocalServiceUtil {

	public static FeedCopyright addFeedCopyright(FeedCopyright feedCopyright)
		throws SystemException {

		return getService().addFeedCopyright(feedCopyright);
	}

	public static FeedCopyright deleteFeedCopyright(FeedCopyright feedCopyright)
		throws SystemException {

		return getService().deleteFeedCopyright(feedCopyright);
	}

	public static FeedCopyright updateFeedCopyright(FeedCopyright feedCopyright)
		throws SystemException {

		return getService().updateFeedCopyright(feedCopyright);
	}

	public static FeedCopyright updateFeedCopyright(FeedCopyright feedCopyright, boolean merge)
		throws SystemException {

		return getService().updateFeedCopyright(feedCopyright, merge);
	}

	/**
	 * Returns nothing, matching the service method, so there is no result to pass back.
	 */
	public static void deleteFeedCopyRightByFeedId(long feedId)
		throws SystemException {

		getService().deleteFeedCopyRightByFeedId(feedId);
	}

	public static FeedCopyrightLocalService getService() {
		// Runs the lookup only when nothing is cached yet.
		if (_service == null) {
			_service = (FeedCopyrightLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedCopyrightLocalService.class.getName());

			// The registry identifies the field by the string "_service", which must stay in step
			// with the declaration below.
			ReferenceRegistry.registerReference(
				FeedCopyrightLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * Cached service shared across all static calls; null before the first lookup.
	 */
	private static FeedCopyrightLocalService _service;

}
