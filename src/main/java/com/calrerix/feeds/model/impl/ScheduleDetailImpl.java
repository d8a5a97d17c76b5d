package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the ScheduleDetail service. Represents a row in the &quot;SCHEDULE_DETAIL&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.model.ScheduleDetail} interface.
 * </p>
 */
public class ScheduleDetailImpl extends ScheduleDetailBaseImpl {
	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never reference this class directly. Always use {@link com.calrerix.feeds.model.ScheduleDetail} interface instead.
	 */
}
