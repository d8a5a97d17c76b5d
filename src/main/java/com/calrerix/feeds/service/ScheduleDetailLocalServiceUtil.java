/*
 * Gives static access to the schedule detail local service. Each method forwards its arguments to
 * the bean from getService() and returns the result unchanged, letting the declared exceptions
 * pass through. The bean is looked up by interface name on first use and cached in a static field,
 * so every later call skips the lookup.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.ScheduleDetail;
import com.calrerix.feeds.service.persistence.ScheduleDetailPK;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;

/**
 * The utility for the schedule detail local service. This utility wraps {@link com.calrerix.feeds.service.impl.ScheduleDetailLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see ScheduleDetailLocalService
 */
public class ScheduleDetailLocalServiceUtil {

	public static ScheduleDetail addScheduleDetail(ScheduleDetail scheduleDetail)
		throws SystemException {

		return getService().addScheduleDetail(scheduleDetail);
	}

	public static ScheduleDetail deleteScheduleDetail(ScheduleDetailPK scheduleDetailPK)
		throws PortalException, SystemException {

		// A PortalException from the service, for example for a missing key, reaches the caller
		// unchanged.
		return getService().deleteScheduleDetail(scheduleDetailPK);
	}

	public static ScheduleDetail fetchScheduleDetail(ScheduleDetailPK scheduleDetailPK)
		throws SystemException {

		// Unlike deleteScheduleDetail, only SystemException is declared, matching the interface's
		// fetch method.
		return getService().fetchScheduleDetail(scheduleDetailPK);
	}

	public static ScheduleDetail updateScheduleDetail(ScheduleDetail scheduleDetail)
		throws SystemException {

		return getService().updateScheduleDetail(scheduleDetail);
	}

	public static ScheduleDetail updateScheduleDetail(ScheduleDetail scheduleDetail, boolean merge)
		throws SystemException {

		return getService().updateScheduleDetail(scheduleDetail, merge);
	}

	public static List<ScheduleDetail> findByScheduleId(long scheduleId)
		throws SystemException {

		return getService().findByScheduleId(scheduleId);
	}

	public static List<ScheduleDetail> findByFeedId(long feedId)
		throws SystemException {

		return getService().findByFeedId(feedId);
	}

	public static ScheduleDetail addOrUpdate(ScheduleDetail scheduleDetail)
		throws SystemException {

		// Forwards the whole record; the service decides between adding and updating.
		return getService().addOrUpdate(scheduleDetail);
	}

	public static void deleteCascade(long scheduleId, Long feedId)
		throws PortalException, SystemException {

		// The boxed feed id is forwarded as is, so null reaches the service unchanged.
		getService().deleteCascade(scheduleId, feedId);
	}

	/**
	 * Resolves the service only while the cached field is null. A null lookup result leaves it
	 * null, so the next call tries again.
	 */
	public static ScheduleDetailLocalService getService() {
		if (_service == null) {
			// The bean is found by the interface's fully qualified name in the servlet context
			// named by ClpSerializer. The cast fails if the bean has another type.
			_service = (ScheduleDetailLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				ScheduleDetailLocalService.class.getName());

			// The field name string must match the static field below, because the registry
			// identifies the field by class and name.
			ReferenceRegistry.registerReference(
				ScheduleDetailLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * Shared across all callers of this class and assigned only while null.
	 */
	private static ScheduleDetailLocalService _service;

}
