package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.Schedule;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;
import java.util.Date;

/**
 * The cache model class for representing Schedule in entity cache.
 *
 * @see Schedule
 * @generated
 */
public class ScheduleCacheModel implements CacheModel<Schedule>, Serializable {
	@Override
	public String toString() {
		StringBundler sb = new StringBundler(17);

		sb.append("{scheduleId=");
		sb.append(scheduleId);
		sb.append(", scheduleCreatedDate=");
		sb.append(scheduleCreatedDate);
		sb.append(", scheduleModifiedDate=");
		sb.append(scheduleModifiedDate);
		sb.append(", scheduleModifiedBy=");
		sb.append(scheduleModifiedBy);
		sb.append(", scheduleCreatedBy=");
		sb.append(scheduleCreatedBy);
		sb.append(", scheduleStatusId=");
		sb.append(scheduleStatusId);
		sb.append(", jobTypeId=");
		sb.append(jobTypeId);
		sb.append(", feedProviderId=");
		sb.append(feedProviderId);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public Schedule toEntityModel() {
		ScheduleImpl scheduleImpl = new ScheduleImpl();

		scheduleImpl.setScheduleId(scheduleId);

		if (scheduleCreatedDate == Long.MIN_VALUE) {
			scheduleImpl.setScheduleCreatedDate(null);
		}
		else {
			scheduleImpl.setScheduleCreatedDate(new Date(scheduleCreatedDate));
		}

		if (scheduleModifiedDate == Long.MIN_VALUE) {
			scheduleImpl.setScheduleModifiedDate(null);
		}
		else {
			scheduleImpl.setScheduleModifiedDate(new Date(scheduleModifiedDate));
		}

		scheduleImpl.setScheduleModifiedBy(scheduleModifiedBy);
		scheduleImpl.setScheduleCreatedBy(scheduleCreatedBy);
		scheduleImpl.setScheduleStatusId(scheduleStatusId);
		scheduleImpl.setJobTypeId(jobTypeId);
		scheduleImpl.setFeedProviderId(feedProviderId);

		scheduleImpl.resetOriginalValues();

		return scheduleImpl;
	}

	public long scheduleId;
	public long scheduleCreatedDate;
	public long scheduleModifiedDate;
	public long scheduleModifiedBy;
	public long scheduleCreatedBy;
	public long scheduleStatusId;
	public long jobTypeId;
	public long feedProviderId;
}
