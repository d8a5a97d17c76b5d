/*
 * Keeps one schedule per feed provider together with its per-feed details. addOrUpdate looks up
 * the provider's schedule. It adds a new one with a counter-assigned id when none exists, or
 * otherwise updates the stored one while keeping its id and creation fields. It then saves the
 * detail under that schedule id through ScheduleDetailLocalService.addOrUpdate. deleteAllSchedule
 * removes a provider's details before its schedule.
 */
package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.NoSuchScheduleException;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.Schedule;
import com.calrerix.feeds.model.ScheduleDetail;
import com.calrerix.feeds.service.base.ScheduleLocalServiceBaseImpl;
import com.calrerix.feeds.service.persistence.ScheduleDetailPK;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class ScheduleLocalServiceImpl extends ScheduleLocalServiceBaseImpl {

	/**
	 * Throws NoSuchScheduleException when the provider has no schedule, and addOrUpdate treats
	 * that as the signal to create one.
	 */
	public Schedule findByFeedProviderId(long feedProviderId)
			throws SystemException, NoSuchScheduleException {
		return schedulePersistence.findByFeedProviderId(feedProviderId);
	}

	public Schedule addOrUpdate(Schedule schedule,
			ScheduleDetail scheduleDetail) throws SystemException {
		Schedule newschedule = null;

		try {
			newschedule = findByFeedProviderId(schedule.getFeedProviderId());

		} catch (NoSuchScheduleException e) {
			// Adding goes through the overridden addSchedule, so the new schedule gets a
			// counter-generated id before insert, and newschedule stays null so the update branch
			// is skipped.
			schedule = addSchedule(schedule);
		}

		if (newschedule != null) {

			// Copying the id and creation fields from the stored row makes the update overwrite
			// that row rather than insert one, and it keeps the original creation date and
			// creator.
			schedule.setScheduleId(newschedule.getScheduleId());
			schedule.setScheduleCreatedDate(newschedule
					.getScheduleCreatedDate());
			schedule.setScheduleCreatedBy(newschedule.getScheduleCreatedBy());
			schedule = scheduleLocalService.updateSchedule(schedule);

		}
		
		// Set after either branch, so the detail key uses the stored or the newly assigned
		// schedule id.
		scheduleDetail.setScheduleId(schedule.getScheduleId());
		
		// A feed id of -1 applies this detail to every feed of the provider. A copy of it is
		// keyed and saved once per feed, and nothing is saved if the provider has no feeds.
		if(scheduleDetail.getFeedId() == -1) {
			
			List<Feed> feeds = feedLocalService.findFeedsByFeedProviderId(schedule.getFeedProviderId());
			
			for(Feed feed : feeds) {
				// Each feed gets its own clone, so the saved copies are separate objects. For
				// feeds 10 and 11 under schedule 5, details keyed (10, 5) and (11, 5) are each
				// added or updated.
				scheduleDetail = (ScheduleDetail)scheduleDetail.clone();
				scheduleDetail.setFeedId(feed.getFeedId());
				scheduleDetail.setPrimaryKey(new ScheduleDetailPK(feed.getFeedId(), schedule.getScheduleId()));
				scheduleDetail = getScheduleDetailLocalService().addOrUpdate(scheduleDetail);
			}
		}else {
			scheduleDetail.setPrimaryKey(new ScheduleDetailPK(scheduleDetail.getFeedId(), schedule.getScheduleId()));
			scheduleDetail = getScheduleDetailLocalService().addOrUpdate(scheduleDetail);
		}

		return schedule;
	}
	
	/**
	 * Does nothing for a provider id of zero or less. Otherwise each detail is deleted by its
	 * composite key before the schedule itself, and a provider without a schedule surfaces as the
	 * finder's exception.
	 */
	public void deleteAllSchedule(long feedproviderId) throws SystemException , PortalException{
		if(feedproviderId > 0){
			Schedule schedule = scheduleLocalService
					.findByFeedProviderId(feedproviderId);
			List<ScheduleDetail> scheduleDetails = scheduleDetailLocalService
					.findByScheduleId(schedule.getScheduleId());
			if (CollectionUtils.isNotEmpty(scheduleDetails)) {
				for (int j = 0; j < scheduleDetails.size(); j++) {
					getScheduleDetailLocalService().deleteScheduleDetail(
							new ScheduleDetailPK(scheduleDetails.get(j)
									.getFeedId(), scheduleDetails.get(j)
									.getScheduleId()));
				}
			}
			deleteSchedule(schedule);
		}
	}
	@Override
	public Schedule addSchedule(Schedule schedule)
			throws SystemException {

		// Schedule ids come from the counter named after the Schedule class, so every add through
		// this service gets the next value in that sequence.
		long scheduleId = counterLocalService.increment(Schedule.class
				.getName());

		schedule.setPrimaryKey(scheduleId);

		return super.addSchedule(schedule);
	}
}
