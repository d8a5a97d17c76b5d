package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.Schedule;
import com.calrerix.feeds.service.ScheduleLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;

/**
 * The extended model base implementation for the Schedule service. Represents a row in the &quot;SCHEDULE&quot; database table, with each column mapped to a property of this class.
 *
 * @see ScheduleImpl
 * @see com.calrerix.feeds.model.Schedule
 */
public abstract class ScheduleBaseImpl extends ScheduleModelImpl
	implements Schedule {
	@Override
	public void persist() throws SystemException {
		if (this.isNew()) {
			ScheduleLocalServiceUtil.addSchedule(this);
		}
		else {
			ScheduleLocalServiceUtil.updateSchedule(this);
		}
	}
}
