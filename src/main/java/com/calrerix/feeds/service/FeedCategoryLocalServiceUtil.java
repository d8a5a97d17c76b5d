/*
 * Offers a static forwarder for each FeedCategoryLocalService operation, passing arguments
 * unchanged to the bean from getService. That bean is resolved on the first call and reused after.
 * Every forwarder declares only SystemException, as the interface does.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedCategory;
import com.calrerix.feeds.service.persistence.FeedCategoryPK;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;
import java.util.Map;

/**
 * The utility for the feed category local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedCategoryLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedCategoryLocalService
 */
public class FeedCategoryLocalServiceUtil {

	public static FeedCategory addFeedCategory(FeedCategory feedCategory)
		throws SystemException {

		return getService().addFeedCategory(feedCategory);
	}

	public static FeedCategory deleteFeedCategory(FeedCategory feedCategory)
		throws SystemException {

		return getService().deleteFeedCategory(feedCategory);
	}

	public static FeedCategory fetchFeedCategory(FeedCategoryPK feedCategoryPK)
		throws SystemException {

		return getService().fetchFeedCategory(feedCategoryPK);
	}

	public static FeedCategory updateFeedCategory(FeedCategory feedCategory)
		throws SystemException {

		return getService().updateFeedCategory(feedCategory);
	}

	public static FeedCategory updateFeedCategory(FeedCategory feedCategory, boolean merge)
		throws SystemException {

		return getService().updateFeedCategory(feedCategory, merge);
	}

	public static List<FeedCategory> getFeedCategoriesByFeedId(long feedId)
		throws SystemException {

		return getService().getFeedCategoriesByFeedId(feedId);
	}

	/**
	 * Returns nothing, so all of the work, including any rollback on SystemException, happens
	 * inside the service call.
	 */
	public static void addCategoryCascade(Feed feed, Map<String, List<Integer>> categoryMap)
		throws SystemException {

		getService().addCategoryCascade(feed, categoryMap);
	}

	/**
	 * The first call with _service null performs the lookup; later calls return the cached bean.
	 */
	public static FeedCategoryLocalService getService() {
		if (_service == null) {
			// The lookup key is the interface's class name inside the servlet context named by
			// ClpSerializer.getServletContextName.
			_service = (FeedCategoryLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedCategoryLocalService.class.getName());

			// Records the static field with ReferenceRegistry by owning class and field name.
			ReferenceRegistry.registerReference(
				FeedCategoryLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * Null until getService first resolves the bean.
	 */
	private static FeedCategoryLocalService _service;

}
