/*
 * Keeps the scheduled map image job in step with journal articles whose structure id is
 * "MAP_COMPONENT". Before an approved version in a staging group is created or updated, image
 * counters from the stored version are copied onto the incoming model. The model is then passed to
 * QuartzJobUtil.scheduleMapImage with the scheduler from SchedulerBeanUtil and the flag false.
 * After removal the same call is made with the flag true. An exception in any hook is logged and
 * rethrown as ModelListenerException.
 */
package com.calrerix.feeds.listener;

import com.calrerix.feeds.utils.MapImageUtil;
import com.calrerix.feeds.utils.QuartzJobUtil;
import com.calrerix.feeds.utils.SchedulerBeanUtil;
import com.calrerix.portlet.journal.util.JournalArticleDataUtil;
import com.liferay.portal.ModelListenerException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.model.BaseModelListener;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.util.HashMap;
import java.util.Map;

public class MapComponentListener extends BaseModelListener<JournalArticle> {
	/**
	 * Static logger shared by every hook and by the property copy helper.
	 */
	private static Log log = LogFactoryUtil.getLog(MapComponentListener.class);
	
	@Override
	public void onBeforeCreate(JournalArticle model) throws ModelListenerException {
		// Unlike the audience listener, the model is not null-checked here. A null model therefore
		// fails inside this try and reaches the caller as a ModelListenerException.
		try {
			if("MAP_COMPONENT".equals(model.getStructureId())){
				// Only approved versions in a staging group are scheduled.
				if(model.getStatus()==WorkflowConstants.STATUS_APPROVED){
					// The group is looked up to test isStagingGroup. An approved version in a
					// non-staging group is therefore not scheduled.
					Group group=GroupLocalServiceUtil.getGroup(model.getGroupId());
					if(group.isStagingGroup()){
						if(log.isInfoEnabled()){
							log.info("before create a map component.....");
						}
						// This step runs before scheduling, so the model handed to the scheduler
						// already carries the counters saved from the stored version.
						model = updateMapComponetRelatedProperties(model);
						QuartzJobUtil.scheduleMapImage(model, SchedulerBeanUtil.getScheduler(), false);
					} 
				}
			}
		} catch (Exception e) {
			log.error("Create Map error!",e);
			throw new ModelListenerException(e);
		}
	}
	
	@Override
	public void onAfterRemove(JournalArticle model) throws ModelListenerException {
		try {
			// Removal is not filtered by status or staging group. Every removed map component
			// article reaches the scheduler call.
			if("MAP_COMPONENT".equals(model.getStructureId())){
				if(log.isInfoEnabled()){
					log.info("after remove a map component.....");
				}
				// The true flag is the only difference from the create and update calls.
				QuartzJobUtil.scheduleMapImage(model, SchedulerBeanUtil.getScheduler(), true);
			}
		} catch (Exception e) {
			log.error("Delete Map error!",e);
			throw new ModelListenerException(e);
		}
	}
	
	@Override
	public void onBeforeUpdate(JournalArticle model) throws ModelListenerException {
		try {
			if("MAP_COMPONENT".equals(model.getStructureId())){
				// These are the same guards as onBeforeCreate: approved status first, then a
				// staging group.
				if(model.getStatus()==WorkflowConstants.STATUS_APPROVED){
					Group group=GroupLocalServiceUtil.getGroup(model.getGroupId());
					if(group.isStagingGroup()){
						if(log.isInfoEnabled()){
							log.info("before update a map component.....");
						}
						// The returned model is the same reference that was passed in. Reassigning
						// it only keeps the call shape of onBeforeCreate.
						model = updateMapComponetRelatedProperties(model);
						QuartzJobUtil.scheduleMapImage(model, SchedulerBeanUtil.getScheduler(), false);
					}
				}
			}
		} catch (Exception e) {
			log.error("Update Map error!",e);
			throw new ModelListenerException(e);
		} 	
	}
	
	/**
	 * Copies lastImageNumber and totalImages from the stored version so image counters survive the
	 * edit; a write to that version itself (the map image job's) keeps its own. If the lookup fails,
	 * the error is only logged and the model is returned as given.
	 */
	private JournalArticle updateMapComponetRelatedProperties(JournalArticle model){
		if(model!=null){
			JournalArticle oldJournalArticle;
			try {
				// The stored version is fetched by group id and article id. The incoming model has
				// not been written yet at this point, because the hooks run before create and
				// before update.
				oldJournalArticle = JournalArticleLocalServiceUtil.getArticle(model.getGroupId(), model.getArticleId());
				if(oldJournalArticle!=null && oldJournalArticle.getId()!=model.getId()){
					// The counters are read as strings from the stored version's content. A
					// missing key yields null, and that null is still put into the map and saved.
					Map<String, String> map = JournalArticleDataUtil.getJournalDataStringMap(oldJournalArticle);
					Map<String, Object> mapProperties = new HashMap<String, Object>();
					mapProperties.put("lastImageNumber", map.get("lastImageNumber"));
					mapProperties.put("totalImages", map.get("totalImages"));
					MapImageUtil.saveJobRelatedProperties(mapProperties, true, model);
				}
			} catch (Exception e) {
				// Because the error is swallowed, the calling hook goes on to schedule the job
				// without the carried-over counters.
				log.error("save MapComponet RelatedProperties error!",e);
			}
		}
		return model;
	}

}
