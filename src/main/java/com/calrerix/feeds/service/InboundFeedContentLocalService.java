/*
 * Declares write operations that apply inbound feed content to a FeedStoryJournalArticleRelations
 * record: story, generic journal article, gallery and weather-alert data. Each method returns
 * nothing and declares only SystemException. Under the class-level annotation each call runs as
 * one portal-isolated transaction, so all writes of a single call roll back together when a
 * SystemException is thrown.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedStoryJournalArticleRelations;
import com.calrerix.portlet.epdata.media.generic.GenericJournalArticleBean;
import com.calrerix.portlet.epdata.media.story.GalleryBean;
import com.calrerix.portlet.epdata.media.story.StoryBean;
import com.calrerix.wdt.model.WeatherAlert;
import com.calrerix.wdt.model.WeatherAlertTargetAreas;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;

/**
 * The interface for the inbound feed content local service.
 *
 * @see InboundFeedContentLocalServiceUtil
 * @see com.calrerix.feeds.service.base.InboundFeedContentLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.InboundFeedContentLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface InboundFeedContentLocalService extends BaseLocalService {

	// The boolean is passed in as given. The same kind of flag appears in all four add-or-update
	// methods here.
	public void addOrUpdateFeedStoryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, StoryBean storyBean, boolean updateOperationFlag)
		throws SystemException;

	// Java picks the overload at compile time from the bean argument's static type. A
	// GenericJournalArticleBean argument binds here, and a StoryBean argument binds to the first
	// method.
	public void addOrUpdateFeedStoryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, GenericJournalArticleBean jaBean, boolean updateOperationFlag)
		throws SystemException;

	// Extends the story form with a WeatherAlert and a list of its WeatherAlertTargetAreas. Those
	// writes join the same transaction as the story writes.
	public void addOrUpdateFeedStoryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, StoryBean storyBean, boolean updateOperationFlag, WeatherAlert alert, List<WeatherAlertTargetAreas> targetAreaList)
		throws SystemException;

	// Takes no flag; the journal article bean travels with the relations record.
	public void deleteFeedStoryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, GenericJournalArticleBean journalArticleBean)
		throws SystemException;

	// Gallery counterpart of the story methods, taking a GalleryBean with the same relations
	// record and flag.
	public void addOrUpdateFeedGalleryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, GalleryBean bean, boolean updateOperationFlag)
		throws SystemException;

}
