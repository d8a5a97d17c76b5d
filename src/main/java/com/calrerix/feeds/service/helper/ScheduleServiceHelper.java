/*
 * Reads feed schedules and their details, keeps only details whose feed is switched on, and turns
 * them into view objects. Those view objects carry dates formatted in a caller-given timezone,
 * plus last and next run times read from the Quartz feed job. The delete methods first remove the
 * Quartz job for each detail, then the stored rows. A job is keyed by schedule id, job type and a
 * single "feedId" parameter. The static scheduler is used only by the delete paths and must be set
 * through setScheduler before they run; the read paths pass the portlet context instead.
 */
package com.calrerix.feeds.service.helper;

import com.calrerix.feeds.NoSuchScheduleException;
import com.calrerix.feeds.enums.IntervalUnitTypeEnum;
import com.calrerix.feeds.enums.JobTypeEnum;
import com.calrerix.feeds.enums.StatusTypeEnum;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.Schedule;
import com.calrerix.feeds.model.ScheduleDetail;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.service.ScheduleDetailLocalServiceUtil;
import com.calrerix.feeds.service.ScheduleLocalServiceUtil;
import com.calrerix.feeds.utils.DateUtil;
import com.calrerix.feeds.utils.QuartzJobUtil;
import com.calrerix.feeds.vo.ScheduleDetailVO;
import com.calrerix.feeds.vo.ScheduleVO;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.security.auth.CompanyThreadLocal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.portlet.PortletContext;

import org.apache.commons.collections.CollectionUtils;
import org.quartz.Scheduler;

/**
 * This is helper service class provides feed schedule related functionalities.
 * 
 */
public class ScheduleServiceHelper {

	/** The logger. */
	private static Log _log = LogFactoryUtil.getLog(ScheduleServiceHelper.class);

	/**
	 * Quartz scheduler handed to QuartzJobUtil.deleteJob by both delete paths; it stays null until
	 * setScheduler is called.
	 */
	private static Scheduler scheduler;

	public static Scheduler getScheduler() {
		return scheduler;
	}

	public static void setScheduler(Scheduler scheduler) {
		ScheduleServiceHelper.scheduler = scheduler;
	}

	/**
	 * This method returns a list of schedule detail for a given schedule id,
	 * limited to feeds that are switched on.
	 * 
	 * @param scheduleId
	 * @return
	 * @throws SystemException
	 */
	public static List<ScheduleDetail> getScheduleDetail(long scheduleId) throws SystemException {
		// Stays null when the schedule has no details at all; if details exist but none of their
		// feeds is on, an empty list is returned instead.
		List<ScheduleDetail> details = null;
		List<ScheduleDetail> scheduleDetails = ScheduleDetailLocalServiceUtil.findByScheduleId(scheduleId);
		if (CollectionUtils.isNotEmpty(scheduleDetails)) {
			details = new ArrayList<ScheduleDetail>();
			for (int i = 0; i < scheduleDetails.size(); i++) {
				// fetchFeed may yield null for a detail whose feed row is gone; such details are
				// skipped along with feeds whose status is not TYPE_ON.
				Feed feed = FeedLocalServiceUtil.fetchFeed(scheduleDetails.get(i).getFeedId());
				if( feed != null && feed.getFeedStatusId() == StatusTypeEnum.TYPE_ON.getValue() )
					details.add(scheduleDetails.get(i));
			}
		}
		return details;
	}

	/**
	 * This method returns a list of schedule vo for the current company, a feed
	 * provider type and timezone.
	 * 
	 * @param pc
	 * 
	 * @param timezone
	 * @param feedProviderTypeId
	 * @return
	 * @throws SystemException
	 * @throws FeedServiceException
	 * @throws PortalException
	 */
	public static List<ScheduleVO> getFeedSchedule(PortletContext pc, String timezone, long feedProviderTypeId) throws SystemException,
			FeedServiceException, PortalException {
		// Null only when the company has no providers of this type; otherwise a list that can
		// still end up empty.
		List<ScheduleVO> feedSchedules = null;
		List<FeedProvider> allFeedProviders = FeedProviderLocalServiceUtil.getFeedProvidersByFeedProviderTypeIdAndCompanyId(
				CompanyThreadLocal.getCompanyId(), feedProviderTypeId);
		if (!CollectionUtils.isEmpty(allFeedProviders)) {
			feedSchedules = new ArrayList<ScheduleVO>(allFeedProviders.size());
			for (FeedProvider feedProvider : allFeedProviders) {
				Schedule schedule = null;
				try {
					// A provider without a schedule throws NoSuchScheduleException, which is
					// swallowed so that provider is simply skipped.
					schedule = ScheduleLocalServiceUtil.findByFeedProviderId(feedProvider.getFeedProviderId());
				} catch (NoSuchScheduleException e) {
				}
				if (schedule != null) {
					ScheduleVO scheduleVO = new ScheduleVO();
					scheduleVO.setFeedProviderId(feedProvider.getFeedProviderId());
					scheduleVO.setFeedProviderName(feedProvider.getFeedProviderName());
					List<ScheduleDetail> scheduleDetails = ScheduleDetailLocalServiceUtil.findByScheduleId(schedule.getScheduleId());
					List<ScheduleDetailVO> scheduleDetailVOs = null;
					if (!CollectionUtils.isEmpty(scheduleDetails)) {
						scheduleDetailVOs = new ArrayList<ScheduleDetailVO>(scheduleDetails.size());
						for (int i = 0; i < scheduleDetails.size(); i++) {
							Feed feed = FeedLocalServiceUtil.fetchFeed(scheduleDetails.get(i).getFeedId());
							// Each kept detail is built as a FEED_JOB view, so its run times come
							// from the feed job for this schedule and feed.
							if( feed != null && feed.getFeedStatusId() == StatusTypeEnum.TYPE_ON.getValue() )
								scheduleDetailVOs.add(buildScheduleDetailVO(scheduleDetails.get(i), timezone, JobTypeEnum.FEED_JOB.getId(), pc));
						}
						// A provider is added only if at least one detail has an active feed; for
						// example, a provider with three details whose feeds are all off
						// contributes nothing.
						if (!CollectionUtils.isEmpty(scheduleDetailVOs)) {
							scheduleVO.setScheduleDetails(scheduleDetailVOs);
							feedSchedules.add(scheduleVO);
						}
					}
				}
			}
		}
		return feedSchedules;
	}

	/**
	 * This method builds a ScheduleDetailVO model entity.
	 * 
	 * @param scheduleDetail
	 * @param timezone
	 * @return
	 * @throws FeedServiceException
	 * @throws PortalException
	 * @throws SystemException
	 */
	public static ScheduleDetailVO buildScheduleDetailVO(ScheduleDetail scheduleDetail, String timezone, long jobTypeId, PortletContext pc)
			throws FeedServiceException, PortalException, SystemException {
		ScheduleDetailVO scheduleDetailVO = null;
		if (scheduleDetail != null) {
			scheduleDetailVO = new ScheduleDetailVO();
			scheduleDetailVO.setScheduleId(scheduleDetail.getScheduleId());
			scheduleDetailVO.setFeedId(scheduleDetail.getFeedId());
			// Dates become calendars in the given timezone first, because the M/d/yyyy strings
			// below are formatted from these converted calendars, not from the raw dates.
			scheduleDetailVO.setScheduleStartDate(DateUtil.convertDateToCalendar(scheduleDetail.getScheduleStartDate(), timezone));
			scheduleDetailVO.setScheduleEndDate(DateUtil.convertDateToCalendar(scheduleDetail.getScheduleEndDate(), timezone));
			scheduleDetailVO.setInterval(scheduleDetail.getInterval());
			scheduleDetailVO.setIntervalUnit(scheduleDetail.getIntervalUnit());
			scheduleDetailVO.setScheduleStartDateStr(DateUtil.format(scheduleDetailVO.getScheduleStartDate(), "M/d/yyyy", timezone));
			scheduleDetailVO.setScheduleEndDateStr(DateUtil.format(scheduleDetailVO.getScheduleEndDate(), "M/d/yyyy", timezone));
			// Unlike the null-checked fetchFeed calls elsewhere, this result is dereferenced
			// directly, so the feed must exist.
			scheduleDetailVO.setFeedDesc(FeedLocalServiceUtil.getFeed(scheduleDetail.getFeedId()).getFeedDesc());
			scheduleDetailVO.setIntervalType(IntervalUnitTypeEnum.getType(scheduleDetail.getIntervalUnit()).getName());
			// The job key is schedule id, job type and this one feedId entry; the delete methods
			// build the same key, and they must match for a detail's job to be found.
			Map<String, String> params = new HashMap<String, String>();
			params.put("feedId", Long.toString(scheduleDetail.getFeedId()));
			Calendar jobPreviousFireTime = QuartzJobUtil.getJobPreviousFireTime(scheduleDetail.getScheduleId(), JobTypeEnum.getType(jobTypeId),
					params, pc);
			Calendar jobNextFireTime = QuartzJobUtil.getJobNextFireTime(scheduleDetail.getScheduleId(), JobTypeEnum.getType(jobTypeId), params, pc);
			scheduleDetailVO.setLastRunDateStr(DateUtil.format(jobPreviousFireTime, "MMM dd, yyyy hh:mm:ss aa zzz", timezone));
			scheduleDetailVO.setNextRunDateStr(DateUtil.format(jobNextFireTime, "MMM dd, yyyy hh:mm:ss aa zzz", timezone));
		}
		return scheduleDetailVO;
	}

	/**
	 * This method deletes all schedules along with their jobs for a given feed
	 * provider.
	 * 
	 * @param feedProviderId
	 * @throws SystemException
	 * @throws FeedServiceException
	 * @throws PortalException
	 */
	public static void deleteAllSchedule(long feedProviderId) throws SystemException, FeedServiceException, PortalException {
		// Any non-negative id proceeds, including 0; findByFeedProviderId throws when the provider
		// has no schedule, so nothing is deleted in that case.
		if (feedProviderId >= 0) {
			Schedule schedule = ScheduleLocalServiceUtil.findByFeedProviderId(feedProviderId);
			List<ScheduleDetail> scheduleDetails = ScheduleDetailLocalServiceUtil.findByScheduleId(schedule.getScheduleId());
			// Stored schedules are removed only when the schedule has details; a schedule with no
			// details is left in place.
			if (!CollectionUtils.isEmpty(scheduleDetails)) {
				for (ScheduleDetail scheduleDetail : scheduleDetails) {
					Map<String, String> params = new HashMap<String, String>();
					params.put("feedId", String.valueOf(scheduleDetail.getFeedId()));
					// One job is deleted per detail, all before the schedule rows are removed.
					QuartzJobUtil.deleteJob(scheduleDetail.getScheduleId(), JobTypeEnum.FEED_JOB, params,scheduler);
				}
				ScheduleLocalServiceUtil.deleteAllSchedule(feedProviderId);
			}
		}
	}

	/**
	 * This method deletes a scheduleDetail.
	 * 
	 * @param scheduleDetail
	 * @throws FeedServiceException
	 * @throws PortalException
	 * @throws SystemException
	 */
	public static void deleteScheduleDetail(ScheduleDetail scheduleDetail) throws FeedServiceException, PortalException, SystemException {
		if (scheduleDetail != null) {
			// Forwards to the id-based overload, boxing the feed id as a Long.
			deleteScheduleDetail(scheduleDetail.getScheduleId(), Long.valueOf(scheduleDetail.getFeedId()));
		}
	}

	/**
	 * This method deletes a scheduleDetail by schedule id and feed id.
	 * 
	 * @param scheduleId
	 * @param feedId
	 * @throws FeedServiceException
	 * @throws PortalException
	 * @throws SystemException
	 */
	public static void deleteScheduleDetail(long scheduleId, Long feedId) throws FeedServiceException, PortalException, SystemException {
		Map<String, String> params = new HashMap<String, String>();
		// A null feedId fails here, before any job or row is touched.
		params.put("feedId", feedId.toString());
		// The job is removed before deleteCascade deletes the detail row, so a failing job delete
		// leaves the row in place.
		QuartzJobUtil.deleteJob(scheduleId, JobTypeEnum.FEED_JOB, params,scheduler);
		ScheduleDetailLocalServiceUtil.deleteCascade(scheduleId, feedId);
	}

}
