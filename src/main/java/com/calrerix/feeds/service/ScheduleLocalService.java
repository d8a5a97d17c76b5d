/*
 * Declares the local service operations for schedule records. It covers add, update, delete by id
 * or by entity, get by id, a single-schedule lookup by feed provider id, an add-or-update that
 * also takes a ScheduleDetail, and a delete of all schedules for a feed provider. The class-level
 * annotation makes methods transactional at portal isolation, rolling back on PortalException or
 * SystemException.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.NoSuchScheduleException;
import com.calrerix.feeds.model.Schedule;
import com.calrerix.feeds.model.ScheduleDetail;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

/**
 * The interface for the schedule local service.
 *
 * @see ScheduleLocalServiceUtil
 * @see com.calrerix.feeds.service.base.ScheduleLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.ScheduleLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface ScheduleLocalService extends BaseLocalService {

	public Schedule addSchedule(Schedule schedule) throws SystemException;

	// Declares PortalException, so an id with no row can be reported, whereas the entity overload
	// below declares only SystemException.
	public Schedule deleteSchedule(long scheduleId)
		throws PortalException, SystemException;

	public Schedule deleteSchedule(Schedule schedule) throws SystemException;

	// Read-only with SUPPORTS propagation, so it never starts a transaction. A missing id can be
	// signalled through PortalException.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Schedule getSchedule(long scheduleId)
		throws PortalException, SystemException;

	public Schedule updateSchedule(Schedule schedule) throws SystemException;

	public Schedule updateSchedule(Schedule schedule, boolean merge)
		throws SystemException;

	// Returns exactly one schedule per provider id and reports absence with
	// NoSuchScheduleException.
	public Schedule findByFeedProviderId(long feedProviderId)
		throws SystemException, NoSuchScheduleException;

	// The schedule and its detail are written in one transaction, so a failure on either rolls
	// both back.
	public Schedule addOrUpdate(Schedule schedule, ScheduleDetail scheduleDetail)
		throws SystemException;

	// Declares both exception types, so a failure part-way through undoes every deletion made
	// before it in the call.
	public void deleteAllSchedule(long feedproviderId)
		throws SystemException, PortalException;

}
