package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the ScheduleDetail service. Represents a row in the &quot;SCHEDULE_DETAIL&quot; database table, with each column mapped to a property of this class.
 *
 * @see ScheduleDetailModel
 * @see com.calrerix.feeds.model.impl.ScheduleDetailImpl
 */
public interface ScheduleDetail extends ScheduleDetailModel, PersistedModel {
}
