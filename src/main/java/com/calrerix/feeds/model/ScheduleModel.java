package com.calrerix.feeds.model;

import com.liferay.portal.model.BaseModel;

import java.util.Date;

/**
 * The base model interface for the Schedule service. Represents a row in the &quot;SCHEDULE&quot; database table, with each column mapped to a property of this class.
 *
 * @see Schedule
 * @see com.calrerix.feeds.model.impl.ScheduleImpl
 * @see com.calrerix.feeds.model.impl.ScheduleModelImpl
 */
public interface ScheduleModel extends BaseModel<Schedule> {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getScheduleId();

	public void setScheduleId(long scheduleId);

	public Date getScheduleCreatedDate();

	public void setScheduleCreatedDate(Date scheduleCreatedDate);

	public Date getScheduleModifiedDate();

	public void setScheduleModifiedDate(Date scheduleModifiedDate);

	public long getScheduleModifiedBy();

	public void setScheduleModifiedBy(long scheduleModifiedBy);

	public long getScheduleCreatedBy();

	public void setScheduleCreatedBy(long scheduleCreatedBy);

	public long getScheduleStatusId();

	public void setScheduleStatusId(long scheduleStatusId);

	public long getJobTypeId();

	public void setJobTypeId(long jobTypeId);

	public long getFeedProviderId();

	public void setFeedProviderId(long feedProviderId);

}
