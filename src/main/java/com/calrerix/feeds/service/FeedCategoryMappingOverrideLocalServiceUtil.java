/*
 * Gives static access to the category mapping override local service. Each public method hands its
 * arguments unchanged to the instance from getService and returns that instance's result, or
 * returns nothing for the void writers. getService finds the bean by interface name in the servlet
 * context that ClpSerializer names, stores it in a static field and registers the field with
 * ReferenceRegistry. After that first call, all methods share the cached instance.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedCategoryMappingOverride;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;
import java.util.Map;

/**
 * The utility for the feed category mapping override local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedCategoryMappingOverrideLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedCategoryMappingOverrideLocalService
 */
public class FeedCategoryMappingOverrideLocalServiceUtil {

	public static FeedCategoryMappingOverride addFeedCategoryMappingOverride(FeedCategoryMappingOverride feedCategoryMappingOverride)
		throws SystemException {

		return getService().addFeedCategoryMappingOverride(feedCategoryMappingOverride);
	}

	public static FeedCategoryMappingOverride deleteFeedCategoryMappingOverride(FeedCategoryMappingOverride feedCategoryMappingOverride)
		throws SystemException {

		return getService().deleteFeedCategoryMappingOverride(feedCategoryMappingOverride);
	}

	public static FeedCategoryMappingOverride updateFeedCategoryMappingOverride(FeedCategoryMappingOverride feedCategoryMappingOverride)
		throws SystemException {

		return getService().updateFeedCategoryMappingOverride(feedCategoryMappingOverride);
	}

	public static FeedCategoryMappingOverride updateFeedCategoryMappingOverride(FeedCategoryMappingOverride feedCategoryMappingOverride, boolean merge)
		throws SystemException {

		return getService().updateFeedCategoryMappingOverride(feedCategoryMappingOverride, merge);
	}

	/**
	 * Ids are boxed Longs, so a null id compiles and is handed to the service as is. This wrapper
	 * does no null handling.
	 */
	public static List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryName(Long feedId, String feedCategoryName)
		throws SystemException {

		return getService().findByFeedIdAndFeedCategoryName(feedId, feedCategoryName);
	}

	public static List<FeedCategoryMappingOverride> findByFeedIdAndFeedSubscriptionId(Long feedId, Long feedSubscriptionId)
		throws SystemException {

		return getService().findByFeedIdAndFeedSubscriptionId(feedId, feedSubscriptionId);
	}

	public static List<FeedCategoryMappingOverride> findByFeedIdAndFeedSubscriptionIdAndCategoryName(Long feedId, Long feedSubscriptionId, String feedCategoryName)
		throws SystemException {

		return getService().findByFeedIdAndFeedSubscriptionIdAndCategoryName(feedId, feedSubscriptionId, feedCategoryName);
	}

	/**
	 * Java picks among the three addOrUpdateCategoryOverride overloads by argument types at
	 * compile time, so each wrapper binds to exactly one service overload.
	 */
	public static void addOrUpdateCategoryOverride(FeedSubscriptionDetail detail, Map<String, List<Integer>> categoryMap)
		throws SystemException {

		getService().addOrUpdateCategoryOverride(detail, categoryMap);
	}

	public static void addOrUpdateCategoryOverride(Long feedId, Long feedSubscriptionId, Boolean overrideFlag, Map<String, List<Integer>> categoryMap)
		throws SystemException {

		getService().addOrUpdateCategoryOverride(feedId, feedSubscriptionId, overrideFlag, categoryMap);
	}

	/**
	 * A call with two Long ids and a map binds here, not to the four-argument form. No flag is
	 * passed, so whatever the service does without one applies.
	 */
	public static void addOrUpdateCategoryOverride(Long feedId, Long feedSubscriptionId, Map<String, List<Integer>> categoryMap)
		throws SystemException {

		getService().addOrUpdateCategoryOverride(feedId, feedSubscriptionId, categoryMap);
	}

	/**
	 * Lazily resolves the service. The null check means the bean lookup and registration happen on
	 * the first call, and again only if the field is later cleared.
	 */
	public static FeedCategoryMappingOverrideLocalService getService() {
		if (_service == null) {
			// The lookup key is the fully qualified interface name, so the cast succeeds only if
			// the bean found under that name implements this interface.
			_service = (FeedCategoryMappingOverrideLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedCategoryMappingOverrideLocalService.class.getName());

			// Registers the field by its name string. That string must keep matching the static
			// field declared below.
			ReferenceRegistry.registerReference(
				FeedCategoryMappingOverrideLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * Cached service reference shared by every static method here; null before the first
	 * getService call.
	 */
	private static FeedCategoryMappingOverrideLocalService _service;

}
