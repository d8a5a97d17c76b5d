/*
 * Gives static access to the relation service. Each method obtains the service bean through
 * getService, then passes its arguments on and returns the result unchanged. The bean is looked up
 * on first use and kept in a static field, which later calls reuse.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedProviderContentTypeRelation;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * The utility for the feed provider content type relation local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedProviderContentTypeRelationLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedProviderContentTypeRelationLocalService
 */
public class FeedProviderContentTypeRelationLocalServiceUtil {

	public static FeedProviderContentTypeRelation addFeedProviderContentTypeRelation(FeedProviderContentTypeRelation feedProviderContentTypeRelation)
		throws SystemException {

		return getService().addFeedProviderContentTypeRelation(feedProviderContentTypeRelation);
	}

	public static FeedProviderContentTypeRelation updateFeedProviderContentTypeRelation(FeedProviderContentTypeRelation feedProviderContentTypeRelation)
		throws SystemException {

		return getService().updateFeedProviderContentTypeRelation(feedProviderContentTypeRelation);
	}

	/**
	 * The merge argument is passed through untouched, so its effect depends entirely on the
	 * implementation.
	 */
	public static FeedProviderContentTypeRelation updateFeedProviderContentTypeRelation(FeedProviderContentTypeRelation feedProviderContentTypeRelation, boolean merge)
		throws SystemException {

		return getService().updateFeedProviderContentTypeRelation(feedProviderContentTypeRelation, merge);
	}

	/**
	 * Looks up the implementation bean by its interface's class name, inside the servlet context
	 * that ClpSerializer reports, and casts the result to the interface.
	 */
	public static FeedProviderContentTypeRelationLocalService getService() {
		if (_service == null) {
			_service = (FeedProviderContentTypeRelationLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedProviderContentTypeRelationLocalService.class.getName());

			// Registers the static _service field by name with the reference registry, so the
			// cached reference is recorded outside this class.
			ReferenceRegistry.registerReference(
				FeedProviderContentTypeRelationLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * This field is null until the first getService call; the static methods read it only through
	 * getService.
	 */
	private static FeedProviderContentTypeRelationLocalService _service;

}
