/*
 * Gives static access to the feed subscription detail local service. Each public method calls
 * getService() and forwards its arguments to the matching interface method unchanged, returning
 * the result and letting the declared exceptions pass through. getService() looks the service bean
 * up once by interface name and caches it in a static field. The first call to any method
 * therefore triggers the lookup, and later calls reuse the cached instance. Transaction settings
 * are declared on the interface, not here.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.service.persistence.FeedSubscriptionDetailPK;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;
import java.util.Map;

/**
 * The utility for the feed subscription detail local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedSubscriptionDetailLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedSubscriptionDetailLocalService
 */
public class FeedSubscriptionDetailLocalServiceUtil {

	public static FeedSubscriptionDetail addFeedSubscriptionDetail(FeedSubscriptionDetail feedSubscriptionDetail)
		throws SystemException {

		// The entity comes back exactly as the service returns it; no copy or check happens here.
		return getService().addFeedSubscriptionDetail(feedSubscriptionDetail);
	}

	public static FeedSubscriptionDetail deleteFeedSubscriptionDetail(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws PortalException, SystemException {

		return getService().deleteFeedSubscriptionDetail(feedSubscriptionDetailPK);
	}

	public static FeedSubscriptionDetail fetchFeedSubscriptionDetail(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws SystemException {

		return getService().fetchFeedSubscriptionDetail(feedSubscriptionDetailPK);
	}

	public static FeedSubscriptionDetail getFeedSubscriptionDetail(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws PortalException, SystemException {

		return getService().getFeedSubscriptionDetail(feedSubscriptionDetailPK);
	}

	public static FeedSubscriptionDetail updateFeedSubscriptionDetail(FeedSubscriptionDetail feedSubscriptionDetail)
		throws SystemException {

		return getService().updateFeedSubscriptionDetail(feedSubscriptionDetail);
	}

	public static FeedSubscriptionDetail updateFeedSubscriptionDetail(FeedSubscriptionDetail feedSubscriptionDetail, boolean merge)
		throws SystemException {

		return getService().updateFeedSubscriptionDetail(feedSubscriptionDetail, merge);
	}

	/**
	 * The list is returned as the service produced it, with no filtering or copying here.
	 */
	public static List<FeedSubscriptionDetail> findByFeedSubscriptionId(long feedSubscriptionId)
		throws SystemException {

		return getService().findByFeedSubscriptionId(feedSubscriptionId);
	}

	public static List<FeedSubscriptionDetail> findByFeedId(long feedId)
		throws SystemException {

		return getService().findByFeedId(feedId);
	}

	public static FeedSubscriptionDetail addFeedSubscriptionDetailAndFeedSubscription(Long feedId, Long siteId, Long userId)
		throws SystemException {

		return getService().addFeedSubscriptionDetailAndFeedSubscription(feedId, siteId, userId);
	}

	/**
	 * The map is passed through as given, including null.
	 */
	public static FeedSubscriptionDetail updateFeedSubscriptionDetailCascade(FeedSubscriptionDetail feedSubscriptionDetail, Map<String, List<Integer>> categoryMap)
		throws SystemException {

		return getService().updateFeedSubscriptionDetailCascade(feedSubscriptionDetail, categoryMap);
	}

	public static void deleteFeedSubscriptionDetailCascade(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws PortalException, SystemException {

		// Returns nothing, so failures reach the caller only as the two declared exceptions.
		getService().deleteFeedSubscriptionDetailCascade(feedSubscriptionDetailPK);
	}

	/**
	 * Resolves the service lazily. If the lookup yields null, the field stays null, and the next
	 * call repeats the lookup.
	 */
	public static FeedSubscriptionDetailLocalService getService() {
		if (_service == null) {
			// Locates the bean registered under the interface's fully qualified name in the
			// servlet context named by ClpSerializer. The cast throws ClassCastException if the
			// located object does not implement the interface.
			_service = (FeedSubscriptionDetailLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedSubscriptionDetailLocalService.class.getName());

			// Registers this class's static field with the portal's reference registry by class
			// and field name. The name string must therefore match the field declared below.
			ReferenceRegistry.registerReference(
				FeedSubscriptionDetailLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * Static cache shared by every caller of this class. It is assigned only while still null.
	 */
	private static FeedSubscriptionDetailLocalService _service;

}
