/*
 * Exposes every AudienceContentLocalService operation as a static method, so callers need no
 * reference to the service bean. Each method forwards its arguments unchanged to the bean returned
 * by getService. The first call resolves that bean and later calls reuse it. Each method declares
 * the same checked exceptions as the interface method it forwards to.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.NoSuchAudienceContentException;
import com.calrerix.feeds.model.AudienceContent;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.Date;
import java.util.List;

/**
 * The utility for the audience content local service. This utility wraps {@link com.calrerix.feeds.service.impl.AudienceContentLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see AudienceContentLocalService
 */
public class AudienceContentLocalServiceUtil {

	public static AudienceContent addAudienceContent(AudienceContent audienceContent)
		throws SystemException {

		// A SystemException from the service reaches the caller unchanged, as it does for every
		// forwarder below.
		return getService().addAudienceContent(audienceContent);
	}

	public static AudienceContent fetchAudienceContent(long id)
		throws SystemException {

		return getService().fetchAudienceContent(id);
	}

	public static AudienceContent updateAudienceContent(AudienceContent audienceContent)
		throws SystemException {

		return getService().updateAudienceContent(audienceContent);
	}

	public static AudienceContent updateAudienceContent(AudienceContent audienceContent, boolean merge)
		throws SystemException {

		return getService().updateAudienceContent(audienceContent, merge);
	}

	public static List<AudienceContent> getAudienceContentByStoryId(Long storyId)
		throws SystemException {

		return getService().getAudienceContentByStoryId(storyId);
	}

	/**
	 * Also lets NoSuchAudienceContentException through, so a missing match surfaces to the caller
	 * as that exception.
	 */
	public static AudienceContent getAudienceContentByAudienceAndStoryId(long audienceId, long siteId, Long storyId)
		throws NoSuchAudienceContentException, SystemException {

		return getService().getAudienceContentByAudienceAndStoryId(audienceId, siteId, storyId);
	}

	public static boolean updateNotifiedDate(Long audienceContentId, Date notifiedDate)
		throws SystemException {

		return getService().updateNotifiedDate(audienceContentId, notifiedDate);
	}

	public static AudienceContent getAudienceContentByAudienceAndClosingDetailId(long audienceId, long siteId, long closingDetailId)
		throws NoSuchAudienceContentException, SystemException {

		return getService().getAudienceContentByAudienceAndClosingDetailId(audienceId, siteId, closingDetailId);
	}

	public static AudienceContent getAudienceContentByAudienceClosingStatusCode(long audienceId, long siteId, long closingStatusCode)
		throws NoSuchAudienceContentException, SystemException {

		return getService().getAudienceContentByAudienceClosingStatusCode(audienceId, siteId, closingStatusCode);
	}

	public static List<AudienceContent> getAudienceContentByClosingDetailId(long closingDetailId)
		throws SystemException {

		return getService().getAudienceContentByClosingDetailId(closingDetailId);
	}

	/**
	 * The bean is looked up by the interface's class name in the servlet context named by
	 * ClpSerializer.getServletContextName, then cached.
	 */
	public static AudienceContentLocalService getService() {
		if (_service == null) {
			_service = (AudienceContentLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				AudienceContentLocalService.class.getName());

			// Registers the static field by owning class and field name with ReferenceRegistry,
			// which keeps track of the cached reference for the portal.
			ReferenceRegistry.registerReference(
				AudienceContentLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * Null until getService first runs; getService checks it on each call and repeats the lookup
	 * only while it is null.
	 */
	private static AudienceContentLocalService _service;

}
