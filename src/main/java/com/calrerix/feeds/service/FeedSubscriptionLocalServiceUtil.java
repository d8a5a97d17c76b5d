/*
 * Gives static access to the feed subscription local service. Each method forwards its arguments
 * to the bean returned by getService() and returns the result unchanged. That bean is looked up by
 * interface name on first use and cached in a static field for every later call.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.NoSuchFeedSubscriptionException;
import com.calrerix.feeds.model.FeedSubscription;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * The utility for the feed subscription local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedSubscriptionLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedSubscriptionLocalService
 */
public class FeedSubscriptionLocalServiceUtil {

	public static FeedSubscription addFeedSubscription(FeedSubscription feedSubscription)
		throws SystemException {

		return getService().addFeedSubscription(feedSubscription);
	}

	public static FeedSubscription updateFeedSubscription(FeedSubscription feedSubscription)
		throws SystemException {

		return getService().updateFeedSubscription(feedSubscription);
	}

	public static FeedSubscription updateFeedSubscription(FeedSubscription feedSubscription, boolean merge)
		throws SystemException {

		return getService().updateFeedSubscription(feedSubscription, merge);
	}

	/**
	 * The boxed Long is passed through as is, so a null site id reaches the service as null.
	 */
	public static FeedSubscription findBySiteId(Long siteId)
		throws NoSuchFeedSubscriptionException, SystemException {

		return getService().findBySiteId(siteId);
	}

	/**
	 * A missing subscription surfaces here as NoSuchFeedSubscriptionException from the service.
	 */
	public static String getSubscribedFeedsBySite(long siteId)
		throws SystemException, NoSuchFeedSubscriptionException {

		return getService().getSubscribedFeedsBySite(siteId);
	}

	/**
	 * Looks the service up only while the cached field is null. A null lookup result leaves the
	 * field null, so the next call tries again.
	 */
	public static FeedSubscriptionLocalService getService() {
		if (_service == null) {
			// The bean is found by the interface's fully qualified name in the servlet context
			// named by ClpSerializer. The cast fails if the bean has another type.
			_service = (FeedSubscriptionLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedSubscriptionLocalService.class.getName());

			// The string "_service" must match the static field's name, because the registry finds
			// the field by class and name.
			ReferenceRegistry.registerReference(
				FeedSubscriptionLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * Shared by all callers of this class and assigned only while null.
	 */
	private static FeedSubscriptionLocalService _service;

}
