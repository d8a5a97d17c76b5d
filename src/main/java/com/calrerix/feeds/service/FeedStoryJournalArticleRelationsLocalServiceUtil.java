/*
 * Gives static access to the journal article relation service. Each method fetches the bean
 * through getService and passes arguments and results on unchanged. The bean is located once and
 * cached in a static field. Deleting by key takes two steps: fetch with the composite key, then
 * delete the returned entity.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedStoryJournalArticleRelations;
import com.calrerix.feeds.service.persistence.FeedStoryJournalArticleRelationsPK;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;

/**
 * The utility for the feed story journal article relations local service. This utility wraps {@link com.calrerix.feeds.service.impl.FeedStoryJournalArticleRelationsLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see FeedStoryJournalArticleRelationsLocalService
 */
public class FeedStoryJournalArticleRelationsLocalServiceUtil {

	public static FeedStoryJournalArticleRelations addFeedStoryJournalArticleRelations(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations)
		throws SystemException {

		return getService().addFeedStoryJournalArticleRelations(feedStoryJournalArticleRelations);
	}

	/**
	 * The entity itself is passed on, as the interface requires; this class offers no delete by
	 * key.
	 */
	public static FeedStoryJournalArticleRelations deleteFeedStoryJournalArticleRelations(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations)
		throws SystemException {

		return getService().deleteFeedStoryJournalArticleRelations(feedStoryJournalArticleRelations);
	}

	/**
	 * The composite key goes to the service untouched, and the result comes back as the service
	 * returns it.
	 */
	public static FeedStoryJournalArticleRelations fetchFeedStoryJournalArticleRelations(FeedStoryJournalArticleRelationsPK feedStoryJournalArticleRelationsPK)
		throws SystemException {

		return getService().fetchFeedStoryJournalArticleRelations(feedStoryJournalArticleRelationsPK);
	}

	public static FeedStoryJournalArticleRelations updateFeedStoryJournalArticleRelations(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations)
		throws SystemException {

		return getService().updateFeedStoryJournalArticleRelations(feedStoryJournalArticleRelations);
	}

	public static FeedStoryJournalArticleRelations updateFeedStoryJournalArticleRelations(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, boolean merge)
		throws SystemException {

		return getService().updateFeedStoryJournalArticleRelations(feedStoryJournalArticleRelations, merge);
	}

	/**
	 * Forwards feedProviderId, site and extStoryId in the order the interface declares them.
	 */
	public static List<FeedStoryJournalArticleRelations> getFeedStoryJournalArticleRelationses(long feedProviderId, long site, String extStoryId)
		throws SystemException {

		return getService().getFeedStoryJournalArticleRelationses(feedProviderId, site, extStoryId);
	}

	/**
	 * On the first call, locates the implementation bean by interface name in the servlet context
	 * that ClpSerializer reports. Later calls reuse the cached bean.
	 */
	public static FeedStoryJournalArticleRelationsLocalService getService() {
		if (_service == null) {
			_service = (FeedStoryJournalArticleRelationsLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				FeedStoryJournalArticleRelationsLocalService.class.getName());

			// Registers the static _service field by name in the reference registry, so the cached
			// bean is recorded outside this class.
			ReferenceRegistry.registerReference(
				FeedStoryJournalArticleRelationsLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * This field is null until the first getService call, and every static method reads it through
	 * getService.
	 */
	private static FeedStoryJournalArticleRelationsLocalService _service;

}
