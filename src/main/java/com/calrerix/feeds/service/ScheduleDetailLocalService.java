/*
 * Declares the local service operations for schedule detail records, which are keyed by
 * ScheduleDetailPK. It covers add, fetch, update and delete, list lookups by schedule id or feed
 * id, an add-or-update entry point, and a delete keyed by schedule and feed. The class-level
 * annotation makes methods transactional at portal isolation, with rollback on PortalException or
 * SystemException.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.ScheduleDetail;
import com.calrerix.feeds.service.persistence.ScheduleDetailPK;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;

/**
 * The interface for the schedule detail local service.
 *
 * @see ScheduleDetailLocalServiceUtil
 * @see com.calrerix.feeds.service.base.ScheduleDetailLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.ScheduleDetailLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface ScheduleDetailLocalService extends BaseLocalService {

	public ScheduleDetail addScheduleDetail(ScheduleDetail scheduleDetail)
		throws SystemException;

	// Declares PortalException besides SystemException, so a missing key can be reported, and that
	// report triggers rollback.
	public ScheduleDetail deleteScheduleDetail(ScheduleDetailPK scheduleDetailPK)
		throws PortalException, SystemException;

	// Read-only with SUPPORTS propagation, so it joins an open transaction or runs without one. It
	// declares no not-found exception.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ScheduleDetail fetchScheduleDetail(ScheduleDetailPK scheduleDetailPK)
		throws SystemException;

	public ScheduleDetail updateScheduleDetail(ScheduleDetail scheduleDetail)
		throws SystemException;

	// The merge flag is passed through unchanged.
	public ScheduleDetail updateScheduleDetail(ScheduleDetail scheduleDetail, boolean merge)
		throws SystemException;

	// Returns a list, so one schedule id or one feed id can match several detail rows.
	public List<ScheduleDetail> findByScheduleId(long scheduleId)
		throws SystemException;

	public List<ScheduleDetail> findByFeedId(long feedId) throws SystemException;

	// A single entry point that takes the record itself, not its key, and returns the stored
	// entity.
	public ScheduleDetail addOrUpdate(ScheduleDetail scheduleDetail)
		throws SystemException;

	// Takes a primitive schedule id and a boxed feed id, so null is a value a caller can pass for
	// the feed. Any writes made before a PortalException or SystemException roll back together.
	public void deleteCascade(long scheduleId, Long feedId)
		throws PortalException, SystemException;

}
