/*
 * Saves imported feed content as a journal article and records the link between the feed story and
 * that article, optionally with a weather alert and its target areas. Each public save method
 * first saves the content bean through its data utility. It then copies the article id from the
 * bean onto the relation and adds or updates the relation row, depending on the flag. The alert
 * variant runs the story variant first and then stamps the alert and its target areas with the
 * same article id and the story's group id. Any exception in a public method is rethrown wrapped
 * in SystemException.
 */
package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.FeedStoryJournalArticleRelations;
import com.calrerix.feeds.service.FeedStoryJournalArticleRelationsLocalServiceUtil;
import com.calrerix.feeds.service.base.InboundFeedContentLocalServiceBaseImpl;
import com.calrerix.portlet.epdata.media.generic.GenericJournalArticleBean;
import com.calrerix.portlet.epdata.media.generic.GenericJournalArticleDataUtil;
import com.calrerix.portlet.epdata.media.service.StoryDataLocalServiceUtil;
import com.calrerix.portlet.epdata.media.story.GalleryBean;
import com.calrerix.portlet.epdata.media.story.StoryBean;
import com.calrerix.wdt.model.WeatherAlert;
import com.calrerix.wdt.model.WeatherAlertTargetAreas;
import com.calrerix.wdt.service.WeatherAlertLocalServiceUtil;
import com.calrerix.wdt.service.WeatherAlertTargetAreasLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class InboundFeedContentLocalServiceImpl extends InboundFeedContentLocalServiceBaseImpl {
	
    public void addOrUpdateFeedStoryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, 
    				StoryBean storyBean, boolean updateOperationFlag) throws SystemException {
    	
    	// The save must come first because the relation takes its journal article id from the bean
    	// afterwards. True for the flag updates an existing relation row, and false adds a new
    	// one.
    	try {
			StoryDataLocalServiceUtil.saveStory(storyBean);
	    	feedStoryJournalArticleRelations.setJournalArticleId(storyBean.getArticleId());
			if(updateOperationFlag) {
				FeedStoryJournalArticleRelationsLocalServiceUtil
				.updateFeedStoryJournalArticleRelations(feedStoryJournalArticleRelations);
			} else {
				FeedStoryJournalArticleRelationsLocalServiceUtil
				.addFeedStoryJournalArticleRelations(feedStoryJournalArticleRelations);
			}
		} catch (Exception e) {
			// Checked and unchecked failures from the save or the relation call alike reach the
			// caller as SystemException.
			throw new SystemException(e);
		}
    }
    public void addOrUpdateFeedStoryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, 
			GenericJournalArticleBean jaBean, boolean updateOperationFlag) throws SystemException {

		// Same order as the StoryBean variant, but the article is saved through the generic
		// journal article utility's shared instance.
		try {
			GenericJournalArticleDataUtil
					.getInstance().saveBean(jaBean);
			feedStoryJournalArticleRelations.setJournalArticleId(jaBean
					.getArticleId());
			if (updateOperationFlag) {
				FeedStoryJournalArticleRelationsLocalServiceUtil
						.updateFeedStoryJournalArticleRelations(feedStoryJournalArticleRelations);
			} else {
				FeedStoryJournalArticleRelationsLocalServiceUtil
						.addFeedStoryJournalArticleRelations(feedStoryJournalArticleRelations);
			}
		} catch (Exception e) {
			throw new SystemException(e);
		}
	}
    public void addOrUpdateFeedStoryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, 
			StoryBean storyBean, boolean updateOperationFlag, WeatherAlert alert,
			List<WeatherAlertTargetAreas> targetAreaList) throws SystemException {

		try {
			// Story and relation are saved first, so storyBean carries the article id that the
			// alert and target areas are then tied to. With a null alert, the target area list is
			// ignored entirely.
			addOrUpdateFeedStoryCascade(feedStoryJournalArticleRelations, storyBean, updateOperationFlag);
			if(alert != null) {
				alert.setJournalArticleId(storyBean.getArticleId());
				alert.setGroupId(storyBean.getGroupId());
				// On update, the alert row is updated and the target areas are reconciled against
				// those already stored for the article. On add, every area in the list is
				// inserted.
				if (updateOperationFlag) {
					WeatherAlertLocalServiceUtil
							.updateWeatherAlert(alert);
					updateTargetAreas(targetAreaList, storyBean.getArticleId());
				} else {
					WeatherAlertLocalServiceUtil
							.addWeatherAlert(alert);
					saveTargetAreas(targetAreaList, storyBean.getArticleId());
				}
			}
			
		} catch (Exception e) {
			throw new SystemException(e);
		}
	}
    
    public void deleteFeedStoryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, 
			GenericJournalArticleBean journalArticleBean) throws SystemException {

		// The article is deleted before the relation row, so if the article delete throws, the
		// relation row stays and the failure is wrapped in SystemException.
		try {
			GenericJournalArticleDataUtil.getInstance().deleteBean(
					journalArticleBean);
			FeedStoryJournalArticleRelationsLocalServiceUtil
					.deleteFeedStoryJournalArticleRelations(feedStoryJournalArticleRelations);
		} catch (Exception e) {
			throw new SystemException(e);
		}
	}
    
    public void addOrUpdateFeedGalleryCascade(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations,
			GalleryBean bean, boolean updateOperationFlag) throws SystemException {
		// Same save-then-link order as the story variants, with the gallery saved through the
		// story data service.
		try {
			StoryDataLocalServiceUtil.saveGallery(bean);
			feedStoryJournalArticleRelations.setJournalArticleId(bean
					.getArticleId());
			if (updateOperationFlag) {
				FeedStoryJournalArticleRelationsLocalServiceUtil
						.updateFeedStoryJournalArticleRelations(feedStoryJournalArticleRelations);
			} else {
				FeedStoryJournalArticleRelationsLocalServiceUtil
						.addFeedStoryJournalArticleRelations(feedStoryJournalArticleRelations);
			}
		} catch (Exception e) {
			throw new SystemException(e);
		}
	}
    
    /**
     * Reconciles the stored target areas for the article with the current list by county id.
     * Stored counties missing from the list are deleted, listed counties not yet stored are
     * inserted, and counties in both keep their stored row unchanged. Example: stored {A, B} and
     * current {B, C} deletes A, inserts C and leaves B as it was. Duplicate county ids in either
     * list collapse to the last entry put in the map.
     */
    private void updateTargetAreas(List<WeatherAlertTargetAreas> curTargetAreas, String articleId) 
    		throws SystemException {
    	List<WeatherAlertTargetAreas> oldTargetAreas = WeatherAlertTargetAreasLocalServiceUtil.
    			getTargetAreasByArticleId(articleId);
    	
    	Map<String, WeatherAlertTargetAreas> oldAreaMap = new HashMap<String, WeatherAlertTargetAreas>();
    	Map<String, WeatherAlertTargetAreas> curAreaMap = new HashMap<String, WeatherAlertTargetAreas>();
    	
    	for(WeatherAlertTargetAreas area : oldTargetAreas) {
    		oldAreaMap.put(area.getCountyId(), area);
    	}
    	
    	
    	for(WeatherAlertTargetAreas area : curTargetAreas) {
    		curAreaMap.put(area.getCountyId(), area);
    	}
    	
    	List<WeatherAlertTargetAreas> newAreas = new ArrayList<WeatherAlertTargetAreas>();
    	
    	// delete old entries
    	for (Map.Entry<String, WeatherAlertTargetAreas> entry : oldAreaMap.entrySet()) {
    		if(!curAreaMap.containsKey(entry.getKey())) {
    			WeatherAlertTargetAreasLocalServiceUtil.deleteWeatherAlertTargetAreas(entry.getValue());
    		}
    	}
    	
    	// insert new ones
    	for (Map.Entry<String, WeatherAlertTargetAreas> entry : curAreaMap.entrySet()) {
    		if(!oldAreaMap.containsKey(entry.getKey())) {
    			newAreas.add(entry.getValue());
    		}
    	}
    	
    	// Only the counties absent from storage are passed on, so existing rows are never inserted
    	// a second time.
    	if(CollectionUtils.isNotEmpty(newAreas)) {
    		saveTargetAreas(newAreas, articleId);
    	}
    }
    
    
    /**
     * Stamps each area with the article id and inserts it as a new row. A null or empty list does
     * nothing.
     */
    private void saveTargetAreas(List<WeatherAlertTargetAreas> targetAreaList, String articleId) 
    		throws SystemException {
    	if(CollectionUtils.isNotEmpty(targetAreaList)) {
    		for(WeatherAlertTargetAreas targetArea : targetAreaList) {
    			targetArea.setJournalArticleId(articleId);
    			WeatherAlertTargetAreasLocalServiceUtil.addWeatherAlertTargetAreas(targetArea);
    		}
    	}
    }
        
}
