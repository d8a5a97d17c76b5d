package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the Schedule service. Represents a row in the &quot;SCHEDULE&quot; database table, with each column mapped to a property of this class.
 *
 * @see ScheduleModel
 * @see com.calrerix.feeds.model.impl.ScheduleImpl
 */
public interface Schedule extends ScheduleModel, PersistedModel {
}
