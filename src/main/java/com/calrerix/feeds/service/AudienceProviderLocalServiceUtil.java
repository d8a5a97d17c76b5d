package com.calrerix.feeds.service;

import com.calrerix.feeds.model.AudienceProvider;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * The utility for the audience provider local service. This utility wraps {@link com.calrerix.feeds.service.impl.AudienceProviderLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see AudienceProviderLocalService
 */
public class AudienceProviderLocalServiceUtil {

	public static AudienceProvider addAudienceProvider(AudienceProvider audienceProvider)
		throws SystemException {

		return getService().addAudienceProvider(audienceProvider);
	}

	public static AudienceProvider updateAudienceProvider(AudienceProvider audienceProvider)
		throws SystemException {

		return getService().updateAudienceProvider(audienceProvider);
	}

	public static AudienceProvider updateAudienceProvider(AudienceProvider audienceProvider, boolean merge)
		throws SystemException {

		return getService().updateAudienceProvider(audienceProvider, merge);
	}

	public static AudienceProviderLocalService getService() {
		if (_service == null) {
			_service = (AudienceProviderLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				AudienceProviderLocalService.class.getName());

			ReferenceRegistry.registerReference(
				AudienceProviderLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	private static AudienceProviderLocalService _service;

}
