/*
 * Gives static access to the FeedStoryFileEntryRelation service. Each method fetches the service
 * bean through getService and returns whatever it returns. The bean is located on the first call
 * and then held in a static field. Both lookup overloads pass their arguments unchanged, so the
 * choice of filter is made by which overload the caller uses.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedStoryFileEntryRelation;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;

/**
 * The utility for the feed story file entry relation local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedStoryFileEntryRelationLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedStoryFileEntryRelationLocalService
 */
public class FeedStoryFileEntryRelationLocalServiceUtil {

	public static FeedStoryFileEntryRelation addFeedStoryFileEntryRelation(FeedStoryFileEntryRelation feedStoryFileEntryRelation)
		throws SystemException {

		return getService().addFeedStoryFileEntryRelation(feedStoryFileEntryRelation);
	}

	public static FeedStoryFileEntryRelation updateFeedStoryFileEntryRelation(FeedStoryFileEntryRelation feedStoryFileEntryRelation)
		throws SystemException {

		return getService().updateFeedStoryFileEntryRelation(feedStoryFileEntryRelation);
	}

	public static FeedStoryFileEntryRelation updateFeedStoryFileEntryRelation(FeedStoryFileEntryRelation feedStoryFileEntryRelation, boolean merge)
		throws SystemException {

		return getService().updateFeedStoryFileEntryRelation(feedStoryFileEntryRelation, merge);
	}

	/**
	 * Returns relations for one feed and external story across every file entry type.
	 */
	public static List<FeedStoryFileEntryRelation> getFeedStoryFileEntries(long feedId, String extStoryId)
		throws SystemException {

		return getService().getFeedStoryFileEntries(feedId, extStoryId);
	}

	/**
	 * Adds fileEntryTypeId as a filter; with the same feedId and extStoryId, the result is a
	 * subset of the two-argument call.
	 */
	public static List<FeedStoryFileEntryRelation> getFeedStoryFileEntries(long feedId, String extStoryId, long fileEntryTypeId)
		throws SystemException {

		return getService().getFeedStoryFileEntries(feedId, extStoryId, fileEntryTypeId);
	}

	/**
	 * On the first call, locates the implementation by interface name in the servlet context that
	 * ClpSerializer reports. Later calls return the cached bean.
	 */
	public static FeedStoryFileEntryRelationLocalService getService() {
		if (_service == null) {
			_service = (FeedStoryFileEntryRelationLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedStoryFileEntryRelationLocalService.class.getName());

			// Registers the _service field by name with the reference registry, so the cached bean
			// is recorded outside this class.
			ReferenceRegistry.registerReference(
				FeedStoryFileEntryRelationLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * This field is null until getService first runs.
	 */
	private static FeedStoryFileEntryRelationLocalService _service;

}
