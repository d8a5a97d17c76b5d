/*
 * Gives static access to the feed local service. Each public method passes its arguments unchanged
 * to the instance from getService and returns that instance's result, including any exception the
 * service throws. getService resolves the bean once, by interface name within the servlet context
 * that ClpSerializer names. It caches the bean in a static field registered with
 * ReferenceRegistry, so later calls skip the lookup.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.Feed;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;
import java.util.Map;

/**
 * The utility for the feed local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedLocalService
 */
public class FeedLocalServiceUtil {

	public static Feed addFeed(Feed feed) throws SystemException {
		return getService().addFeed(feed);
	}

	public static Feed deleteFeed(long feedId)
		throws PortalException, SystemException {

		return getService().deleteFeed(feedId);
	}

	/**
	 * Goes through the service's fetchFeed, which declares only SystemException. getFeed below
	 * also declares PortalException.
	 */
	public static Feed fetchFeed(long feedId) throws SystemException {
		return getService().fetchFeed(feedId);
	}

	public static Feed getFeed(long feedId)
		throws PortalException, SystemException {

		return getService().getFeed(feedId);
	}

	public static Feed updateFeed(Feed feed) throws SystemException {
		return getService().updateFeed(feed);
	}

	public static Feed updateFeed(Feed feed, boolean merge)
		throws SystemException {

		return getService().updateFeed(feed, merge);
	}

	public static List<Feed> findFeedsByFeedProviderId(Long feedProviderId)
		throws SystemException {

		return getService().findFeedsByFeedProviderId(feedProviderId);
	}

	public static List<Feed> findFeedsByFeedProviderIdAndStatusType(Long feedProviderId, Long feedStatusId)
		throws SystemException {

		return getService().findFeedsByFeedProviderIdAndStatusType(feedProviderId, feedStatusId);
	}

	public static List<Feed> findFeedsByStatusType(Long feedStatusId)
		throws SystemException {

		return getService().findFeedsByStatusType(feedStatusId);
	}

	public static Map<String, String> getFeedCategories(long feedId)
		throws SystemException {

		return getService().getFeedCategories(feedId);
	}

	/**
	 * Passes the feed and its category map together, so the service's transaction covers both. The
	 * returned Feed is whatever the service returns.
	 */
	public static Feed addOrUpdateFeed(Feed feed, Map<String, List<Integer>> categoryMap)
		throws SystemException {

		return getService().addOrUpdateFeed(feed, categoryMap);
	}

	/**
	 * A null Long compiles here and reaches the service unchanged.
	 */
	public static void deleteCascade(Long feedId)
		throws PortalException, SystemException {

		getService().deleteCascade(feedId);
	}

	/**
	 * Takes a primitive long, so, unlike deleteCascade, it cannot be handed a null id.
	 */
	public static void deleteObFeedCascadeFeedProperty(long feedId)
		throws PortalException, SystemException {

		getService().deleteObFeedCascadeFeedProperty(feedId);
	}

	public static List<Feed> findFeedsByFeedName(String feedName)
		throws SystemException {

		return getService().findFeedsByFeedName(feedName);
	}

	public static FeedLocalService getService() {
		// The bean lookup and registration run only while nothing is cached.
		if (_service == null) {
			// The bean is looked up by the interface's fully qualified name. The cast holds only
			// if the bean found under that name implements FeedLocalService.
			_service = (FeedLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedLocalService.class.getName());

			// The registry refers to the field by the string "_service", so the string and the
			// field declared below must keep the same name.
			ReferenceRegistry.registerReference(
				FeedLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * One cached reference shared by every static method in this class; null until the first
	 * getService call.
	 */
	private static FeedLocalService _service;

}
