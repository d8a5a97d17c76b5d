/*
 * Gives static access to the category mapping local service. Each public method passes its
 * arguments unchanged to the instance returned by getService and returns that instance's result.
 * getService finds the bean once, using the interface name within the servlet context that
 * ClpSerializer names, and caches it in a static field. It registers that field so the portal can
 * track the cached reference, and later calls reuse the same instance.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedCategoryMapping;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;
import java.util.Map;

/**
 * The utility for the feed category mapping local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedCategoryMappingLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedCategoryMappingLocalService
 */
public class FeedCategoryMappingLocalServiceUtil {

	public static FeedCategoryMapping addFeedCategoryMapping(FeedCategoryMapping feedCategoryMapping)
		throws SystemException {

		return getService().addFeedCategoryMapping(feedCategoryMapping);
	}

	public static FeedCategoryMapping deleteFeedCategoryMapping(FeedCategoryMapping feedCategoryMapping)
		throws SystemException {

		return getService().deleteFeedCategoryMapping(feedCategoryMapping);
	}

	public static FeedCategoryMapping updateFeedCategoryMapping(FeedCategoryMapping feedCategoryMapping)
		throws SystemException {

		return getService().updateFeedCategoryMapping(feedCategoryMapping);
	}

	public static FeedCategoryMapping updateFeedCategoryMapping(FeedCategoryMapping feedCategoryMapping, boolean merge)
		throws SystemException {

		return getService().updateFeedCategoryMapping(feedCategoryMapping, merge);
	}

	public static int countCategoryMapping(long feedId) throws SystemException {
		return getService().countCategoryMapping(feedId);
	}

	public static List<FeedCategoryMapping> getFeedCategoryMappings(long feedId, String feedCategoryName)
		throws SystemException {

		return getService().getFeedCategoryMappings(feedId, feedCategoryName);
	}

	public static List<FeedCategoryMapping> findByFeedId(Long feedId)
		throws SystemException {

		return getService().findByFeedId(feedId);
	}

	/**
	 * Adds no checks of its own; the map, including any empty or null entries, reaches the service
	 * exactly as given.
	 */
	public static void addOrUpdateFeedCategorMappings(long feedId, Map<String, List<Integer>> categoryMap)
		throws SystemException {

		getService().addOrUpdateFeedCategorMappings(feedId, categoryMap);
	}

	public static FeedCategoryMappingLocalService getService() {
		// The lookup runs only while the cached field is null. Once the first call has stored a
		// reference, every delegating method reuses it without another lookup.
		if (_service == null) {
			// The bean is found by the fully qualified interface name. The cast therefore holds
			// only if the bean registered under that name implements
			// FeedCategoryMappingLocalService.
			_service = (FeedCategoryMappingLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedCategoryMappingLocalService.class.getName());

			// The registry refers to the field by the string "_service". Renaming the static field
			// below without changing this string would break that link.
			ReferenceRegistry.registerReference(
				FeedCategoryMappingLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * One instance shared by all callers of this class; it stays null until getService first runs.
	 */
	private static FeedCategoryMappingLocalService _service;

}
