/*
 * Gives static access to the feed content type local service. Each public method forwards its
 * arguments to the instance from getService and returns the result unchanged. getService resolves
 * the bean once, by interface name within the servlet context named by ClpSerializer, then caches
 * it in a static field registered with ReferenceRegistry. Later calls use the cached instance.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedContentType;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;

/**
 * The utility for the feed content type local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedContentTypeLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedContentTypeLocalService
 */
public class FeedContentTypeLocalServiceUtil {

	public static FeedContentType addFeedContentType(FeedContentType feedContentType)
		throws SystemException {

		return getService().addFeedContentType(feedContentType);
	}

	/**
	 * The rawtypes suppression matches the interface, whose dynamicQuery returns an untyped List.
	 */
	@SuppressWarnings("rawtypes")
	public static List dynamicQuery(DynamicQuery dynamicQuery)
		throws SystemException {

		// Elements come back in whatever type the query's projection yields; nothing is converted
		// here.
		return getService().dynamicQuery(dynamicQuery);
	}

	public static FeedContentType updateFeedContentType(FeedContentType feedContentType)
		throws SystemException {

		return getService().updateFeedContentType(feedContentType);
	}

	public static FeedContentType updateFeedContentType(FeedContentType feedContentType, boolean merge)
		throws SystemException {

		return getService().updateFeedContentType(feedContentType, merge);
	}

	public static List<FeedContentType> getAll() throws SystemException {
		return getService().getAll();
	}

	public static List<FeedContentType> getFeedContentTypeByFeedProviderTypeId(long feedProviderTypeId)
		throws SystemException {

		return getService().getFeedContentTypeByFeedProviderTypeId(feedProviderTypeId);
	}

	public static FeedContentTypeLocalService getService() {
		// The lookup and registration run only while the field is null, which in practice means
		// the first call.
		if (_service == null) {
			_service = (FeedContentTypeLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedContentTypeLocalService.class.getName());

			// The "_service" string names the static field below and must change with it if that
			// field is renamed.
			ReferenceRegistry.registerReference(
				FeedContentTypeLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * Single shared reference for all callers; null until first use.
	 */
	private static FeedContentTypeLocalService _service;

}
