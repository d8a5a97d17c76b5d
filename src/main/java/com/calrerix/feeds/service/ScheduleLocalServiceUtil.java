/*
 * Gives static access to the schedule local service. Each method forwards its arguments unchanged
 * to the bean from getService() and returns the result, letting declared exceptions pass through.
 * The bean is located by interface name on first use and cached in a static field, so only the
 * first call pays for the lookup.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.NoSuchScheduleException;
import com.calrerix.feeds.model.Schedule;
import com.calrerix.feeds.model.ScheduleDetail;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * The utility for the schedule local service. This utility wraps {@link com.calrerix.feeds.service.impl.ScheduleLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see ScheduleLocalService
 */
public class ScheduleLocalServiceUtil {

	public static Schedule addSchedule(Schedule schedule) throws SystemException {
		return getService().addSchedule(schedule);
	}

	public static Schedule deleteSchedule(long scheduleId)
		throws PortalException, SystemException {

		// The id overload can fail with PortalException, whereas the entity overload below
		// declares only SystemException.
		return getService().deleteSchedule(scheduleId);
	}

	public static Schedule deleteSchedule(Schedule schedule)
		throws SystemException {

		return getService().deleteSchedule(schedule);
	}

	public static Schedule getSchedule(long scheduleId)
		throws PortalException, SystemException {

		return getService().getSchedule(scheduleId);
	}

	public static Schedule updateSchedule(Schedule schedule)
		throws SystemException {

		return getService().updateSchedule(schedule);
	}

	public static Schedule updateSchedule(Schedule schedule, boolean merge)
		throws SystemException {

		return getService().updateSchedule(schedule, merge);
	}

	public static Schedule findByFeedProviderId(long feedProviderId)
		throws SystemException, NoSuchScheduleException {

		// A provider with no schedule surfaces as NoSuchScheduleException from the service.
		return getService().findByFeedProviderId(feedProviderId);
	}

	public static Schedule addOrUpdate(Schedule schedule, ScheduleDetail scheduleDetail)
		throws SystemException {

		// Both arguments are forwarded together, so they reach the service in one call and one
		// transaction.
		return getService().addOrUpdate(schedule, scheduleDetail);
	}

	public static void deleteAllSchedule(long feedproviderId)
		throws SystemException, PortalException {

		// Returns nothing; callers learn of failure only through the declared exceptions.
		getService().deleteAllSchedule(feedproviderId);
	}

	/**
	 * Resolves the service only while the cached field is null. A null lookup result keeps it
	 * null, so the next call looks up again.
	 */
	public static ScheduleLocalService getService() {
		if (_service == null) {
			// The bean is found by the interface's fully qualified name in the servlet context
			// named by ClpSerializer. The cast throws ClassCastException on a mismatched bean.
			_service = (ScheduleLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				ScheduleLocalService.class.getName());

			// The registry finds the static field by this class and the name string, which must
			// match the field declared below.
			ReferenceRegistry.registerReference(
				ScheduleLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * Shared by all callers of this class and assigned only while null.
	 */
	private static ScheduleLocalService _service;

}
