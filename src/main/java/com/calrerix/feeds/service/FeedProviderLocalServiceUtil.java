/*
 * Gives static access to the FeedProvider service. Each method gets the service through getService
 * and passes its arguments on unchanged. The first call locates the bean and caches it in a static
 * field. The other methods all go through that accessor, so none of them depends on the order in
 * which they are called.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedProvider;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;

/**
 * The utility for the feed provider local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedProviderLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedProviderLocalService
 */
public class FeedProviderLocalServiceUtil {

	public static FeedProvider addFeedProvider(FeedProvider feedProvider)
		throws SystemException {

		return getService().addFeedProvider(feedProvider);
	}

	/**
	 * Passes on the PortalException that the service declares for a delete by ID, along with
	 * SystemException.
	 */
	public static FeedProvider deleteFeedProvider(long feedProviderId)
		throws PortalException, SystemException {

		return getService().deleteFeedProvider(feedProviderId);
	}

	public static FeedProvider fetchFeedProvider(long feedProviderId)
		throws SystemException {

		return getService().fetchFeedProvider(feedProviderId);
	}

	/**
	 * Declares PortalException, as the interface does, which fetchFeedProvider does not.
	 */
	public static FeedProvider getFeedProvider(long feedProviderId)
		throws PortalException, SystemException {

		return getService().getFeedProvider(feedProviderId);
	}

	public static FeedProvider updateFeedProvider(FeedProvider feedProvider)
		throws SystemException {

		return getService().updateFeedProvider(feedProvider);
	}

	public static FeedProvider updateFeedProvider(FeedProvider feedProvider, boolean merge)
		throws SystemException {

		return getService().updateFeedProvider(feedProvider, merge);
	}

	public static List<FeedProvider> getAllFeedProviders()
		throws SystemException {

		return getService().getAllFeedProviders();
	}

	public static List<FeedProvider> getFeedProvidersByProviderType(long feedProviderTypeId)
		throws SystemException {

		return getService().getFeedProvidersByProviderType(feedProviderTypeId);
	}

	public static List<FeedProvider> getFeedProvidersByCompanyId(long companyId)
		throws SystemException {

		return getService().getFeedProvidersByCompanyId(companyId);
	}

	/**
	 * The arguments are passed in the same order they arrive, companyId first, matching the
	 * interface. Callers following the method name's order would swap the two values without any
	 * compile error.
	 */
	public static List<FeedProvider> getFeedProvidersByFeedProviderTypeIdAndCompanyId(long companyId, long feedProviderTypeId)
		throws SystemException {

		return getService().getFeedProvidersByFeedProviderTypeIdAndCompanyId(companyId, feedProviderTypeId);
	}

	/**
	 * Loads the service lazily: on the first call it locates the bean by interface name in the
	 * servlet context that ClpSerializer reports, then caches it.
	 */
	public static FeedProviderLocalService getService() {
		if (_service == null) {
			_service = (FeedProviderLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedProviderLocalService.class.getName());

			// Records the _service field by name in the reference registry, so the cached bean is
			// known outside this class.
			ReferenceRegistry.registerReference(
				FeedProviderLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * This cache stays null until the first getService call.
	 */
	private static FeedProviderLocalService _service;

}
