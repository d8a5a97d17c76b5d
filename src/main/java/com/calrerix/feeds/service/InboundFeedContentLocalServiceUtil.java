/*
 * Gives static access to the inbound feed content local service. Each method forwards its
 * arguments unchanged to the bean from getService() and returns nothing. The bean is located by
 * interface name once, cached in a static field, and reused on every later call. The three story
 * overloads here mirror the interface's overloads one to one, so the static type of the bean
 * argument decides which service method runs.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedStoryJournalArticleRelations;
import com.calrerix.portlet.epdata.media.generic.GenericJournalArticleBean;
import com.calrerix.portlet.epdata.media.story.GalleryBean;
import com.calrerix.portlet.epdata.media.story.StoryBean;
import com.calrerix.wdt.model.WeatherAlert;
import com.calrerix.wdt.model.WeatherAlertTargetAreas;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;

/**
 * The utility for the inbound feed content local service. This utility wraps {@link com.calrerix.feeds.service.impl.InboundFeedContentLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see InboundFeedContentLocalService
 */
public class InboundFeedContentLocalServiceUtil {

	public static void addOrUpdateFeedStoryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, StoryBean storyBean, boolean updateOperationFlag)
		throws SystemException {

		// The call returns nothing, so the only result a caller sees is normal completion or a
		// SystemException.
		getService().addOrUpdateFeedStoryCascade(feedStoryJournalArticleRelations, storyBean, updateOperationFlag);
	}

	public static void addOrUpdateFeedStoryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, GenericJournalArticleBean jaBean, boolean updateOperationFlag)
		throws SystemException {

		// Chosen when the bean's static type is GenericJournalArticleBean; it forwards to the
		// overload with that parameter type.
		getService().addOrUpdateFeedStoryCascade(feedStoryJournalArticleRelations, jaBean, updateOperationFlag);
	}

	public static void addOrUpdateFeedStoryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, StoryBean storyBean, boolean updateOperationFlag, WeatherAlert alert, List<WeatherAlertTargetAreas> targetAreaList)
		throws SystemException {

		// The alert and target-area list are forwarded as given, including null or an empty list.
		getService().addOrUpdateFeedStoryCascade(feedStoryJournalArticleRelations, storyBean, updateOperationFlag, alert, targetAreaList);
	}

	public static void deleteFeedStoryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, GenericJournalArticleBean journalArticleBean)
		throws SystemException {

		// Forwards both arguments to the service's delete operation without checking them.
		getService().deleteFeedStoryCascade(feedStoryJournalArticleRelations, journalArticleBean);
	}

	public static void addOrUpdateFeedGalleryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, GalleryBean bean, boolean updateOperationFlag)
		throws SystemException {

		// The flag is forwarded unchanged to the gallery method.
		getService().addOrUpdateFeedGalleryCascade(feedStoryJournalArticleRelations, bean, updateOperationFlag);
	}

	/**
	 * Resolves the service only while the cached field is null. A null lookup result leaves it
	 * null, so the next call repeats the lookup.
	 */
	public static InboundFeedContentLocalService getService() {
		if (_service == null) {
			// Finds the bean by the interface's fully qualified name in the servlet context named
			// by ClpSerializer. The cast throws ClassCastException if the bean does not implement
			// the interface.
			_service = (InboundFeedContentLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				InboundFeedContentLocalService.class.getName());

			// Registers the static field by class and name, so the string must stay equal to the
			// field's name.
			ReferenceRegistry.registerReference(
				InboundFeedContentLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * Shared by every caller of this class and assigned only while null.
	 */
	private static InboundFeedContentLocalService _service;

}
