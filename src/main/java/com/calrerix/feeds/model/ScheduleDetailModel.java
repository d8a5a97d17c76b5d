package com.calrerix.feeds.model;

import com.calrerix.feeds.service.persistence.ScheduleDetailPK;
import com.liferay.portal.model.BaseModel;

import java.util.Date;

/**
 * The base model interface for the ScheduleDetail service. Represents a row in the &quot;SCHEDULE_DETAIL&quot; database table, with each column mapped to a property of this class.
 *
 * @see ScheduleDetail
 * @see com.calrerix.feeds.model.impl.ScheduleDetailImpl
 * @see com.calrerix.feeds.model.impl.ScheduleDetailModelImpl
 */
public interface ScheduleDetailModel extends BaseModel<ScheduleDetail> {

	public ScheduleDetailPK getPrimaryKey();

	public void setPrimaryKey(ScheduleDetailPK primaryKey);

	public long getFeedId();

	public void setFeedId(long feedId);

	public long getOriginalFeedId();

	public long getScheduleId();

	public void setScheduleId(long scheduleId);

	public long getOriginalScheduleId();

	public Date getScheduleStartDate();

	public void setScheduleStartDate(Date scheduleStartDate);

	public Date getScheduleEndDate();

	public void setScheduleEndDate(Date scheduleEndDate);

	public int getInterval();

	public void setInterval(int interval);

	public int getIntervalUnit();

	public void setIntervalUnit(int intervalUnit);

	public Date getLastRunStartDate();

	public void setLastRunStartDate(Date lastRunStartDate);

	public Date getLastRunEndDate();

	public void setLastRunEndDate(Date lastRunEndDate);

	public long getScheduleDetailStatusId();

	public void setScheduleDetailStatusId(long scheduleDetailStatusId);

}
