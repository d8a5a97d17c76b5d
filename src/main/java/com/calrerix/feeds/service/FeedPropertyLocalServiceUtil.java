/*
 * Gives static access to the feed property local service. Each public method forwards its
 * arguments to the instance from getService and returns that instance's result. getService finds
 * the bean once, by interface name within the servlet context that ClpSerializer names, caches it
 * in a static field and registers that field with ReferenceRegistry.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedProperty;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;

/**
 * The utility for the feed property local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedPropertyLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedPropertyLocalService
 */
public class FeedPropertyLocalServiceUtil {

	public static FeedProperty addFeedProperty(FeedProperty feedProperty)
		throws SystemException {

		return getService().addFeedProperty(feedProperty);
	}

	public static FeedProperty deleteFeedProperty(FeedProperty feedProperty)
		throws SystemException {

		return getService().deleteFeedProperty(feedProperty);
	}

	public static FeedProperty updateFeedProperty(FeedProperty feedProperty)
		throws SystemException {

		return getService().updateFeedProperty(feedProperty);
	}

	public static FeedProperty updateFeedProperty(FeedProperty feedProperty, boolean merge)
		throws SystemException {

		return getService().updateFeedProperty(feedProperty, merge);
	}

	/**
	 * Takes a primitive long, so the feed id cannot be null here.
	 */
	public static List<FeedProperty> getFeedPropertiesByFeedId(long feedId)
		throws SystemException {

		return getService().getFeedPropertiesByFeedId(feedId);
	}

	public static FeedPropertyLocalService getService() {
		// The lookup runs only on the first call, or whenever the field has been cleared.
		if (_service == null) {
			_service = (FeedPropertyLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedPropertyLocalService.class.getName());

			// The field name string must match the static field below.
			ReferenceRegistry.registerReference(
				FeedPropertyLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * Shared cached service; null before the first getService call.
	 */
	private static FeedPropertyLocalService _service;

}
