package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.ScheduleDetail;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;
import java.util.Date;

/**
 * The cache model class for representing ScheduleDetail in entity cache.
 *
 * @see ScheduleDetail
 * @generated
 */
public class ScheduleDetailCacheModel implements CacheModel<ScheduleDetail>,
	Serializable {
	@Override
	public String toString() {
		StringBundler sb = new StringBundler(19);

		sb.append("{feedId=");
		sb.append(feedId);
		sb.append(", scheduleId=");
		sb.append(scheduleId);
		sb.append(", scheduleStartDate=");
		sb.append(scheduleStartDate);
		sb.append(", scheduleEndDate=");
		sb.append(scheduleEndDate);
		sb.append(", interval=");
		sb.append(interval);
		sb.append(", intervalUnit=");
		sb.append(intervalUnit);
		sb.append(", lastRunStartDate=");
		sb.append(lastRunStartDate);
		sb.append(", lastRunEndDate=");
		sb.append(lastRunEndDate);
		sb.append(", scheduleDetailStatusId=");
		sb.append(scheduleDetailStatusId);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public ScheduleDetail toEntityModel() {
		ScheduleDetailImpl scheduleDetailImpl = new ScheduleDetailImpl();

		scheduleDetailImpl.setFeedId(feedId);
		scheduleDetailImpl.setScheduleId(scheduleId);

		if (scheduleStartDate == Long.MIN_VALUE) {
			scheduleDetailImpl.setScheduleStartDate(null);
		}
		else {
			scheduleDetailImpl.setScheduleStartDate(new Date(scheduleStartDate));
		}

		if (scheduleEndDate == Long.MIN_VALUE) {
			scheduleDetailImpl.setScheduleEndDate(null);
		}
		else {
			scheduleDetailImpl.setScheduleEndDate(new Date(scheduleEndDate));
		}

		scheduleDetailImpl.setInterval(interval);
		scheduleDetailImpl.setIntervalUnit(intervalUnit);

		if (lastRunStartDate == Long.MIN_VALUE) {
			scheduleDetailImpl.setLastRunStartDate(null);
		}
		else {
			scheduleDetailImpl.setLastRunStartDate(new Date(lastRunStartDate));
		}

		if (lastRunEndDate == Long.MIN_VALUE) {
			scheduleDetailImpl.setLastRunEndDate(null);
		}
		else {
			scheduleDetailImpl.setLastRunEndDate(new Date(lastRunEndDate));
		}

		scheduleDetailImpl.setScheduleDetailStatusId(scheduleDetailStatusId);

		scheduleDetailImpl.resetOriginalValues();

		return scheduleDetailImpl;
	}

	public long feedId;
	public long scheduleId;
	public long scheduleStartDate;
	public long scheduleEndDate;
	public int interval;
	public int intervalUnit;
	public long lastRunStartDate;
	public long lastRunEndDate;
	public long scheduleDetailStatusId;
}
