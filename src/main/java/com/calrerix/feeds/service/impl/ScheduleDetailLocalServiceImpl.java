/*
 * Looks up schedule details by schedule or feed id and adds or updates a detail keyed on its feed
 * id and schedule id pair. It also deletes a detail and removes the parent schedule once that
 * schedule has no details left. The lookups delegate to the persistence finders, and deleteCascade
 * uses findByScheduleId to decide whether the schedule goes too.
 */
package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.ScheduleDetail;
import com.calrerix.feeds.service.base.ScheduleDetailLocalServiceBaseImpl;
import com.calrerix.feeds.service.persistence.ScheduleDetailPK;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.List;

public class ScheduleDetailLocalServiceImpl extends
		ScheduleDetailLocalServiceBaseImpl {

	public List<ScheduleDetail> findByScheduleId(long scheduleId)
			throws SystemException {
		return scheduleDetailPersistence.findByScheduleId(scheduleId);
	}

	public List<ScheduleDetail> findByFeedId(long feedId)
			throws SystemException {
		return scheduleDetailPersistence.findByFeedId(feedId);
	}

	/**
	 * Existence is tested by fetching the composite key built from the detail's own feed and
	 * schedule ids, so both must be set before the call. The fetched row only serves as a presence
	 * test, and the passed detail is what gets stored.
	 */
	public ScheduleDetail addOrUpdate(ScheduleDetail scheduleDetail)
			throws SystemException {
		ScheduleDetail newScheduleDetail = null;

		newScheduleDetail = scheduleDetailLocalService
				.fetchScheduleDetail(new ScheduleDetailPK(scheduleDetail
						.getFeedId(), scheduleDetail.getScheduleId()));

		if (newScheduleDetail != null) {

			scheduleDetail = updateScheduleDetail(scheduleDetail);

		} else {
			scheduleDetail = addScheduleDetail(scheduleDetail);

		}

		return scheduleDetail;

	}
	
	/**
	 * After the detail is removed, the schedule is deleted once it has no details left. Example:
	 * schedule 7 has details for feeds 3 and 4. Deleting feed 3 keeps schedule 7, and deleting
	 * feed 4 next also deletes the schedule.
	 */
	public void deleteCascade(long scheduleId, Long feedId) throws PortalException, SystemException  {
	
		ScheduleDetailPK scheduleDetailPK= new ScheduleDetailPK(feedId,scheduleId);
		deleteScheduleDetail(scheduleDetailPK);
		if(findByScheduleId(scheduleId).size() <= 0) {
			getScheduleLocalService().deleteSchedule(scheduleId);
		}
	}

}
