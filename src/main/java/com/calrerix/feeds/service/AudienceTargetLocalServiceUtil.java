/*
 * Exposes each AudienceTargetLocalService operation as a static method. Each one forwards its
 * arguments unchanged to the bean returned by getService, which resolves the bean on first use and
 * caches it. The throws clauses mirror the interface, so only deleteAudienceTarget passes
 * PortalException through.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.AudienceTarget;
import com.calrerix.feeds.service.persistence.AudienceTargetPK;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;
import com.liferay.portlet.journal.model.JournalArticle;

import java.util.List;

/**
 * The utility for the audience target local service. This utility wraps {@link com.calrerix.feeds.service.impl.AudienceTargetLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see AudienceTargetLocalService
 */
public class AudienceTargetLocalServiceUtil {

	public static AudienceTarget addAudienceTarget(AudienceTarget audienceTarget)
		throws SystemException {

		return getService().addAudienceTarget(audienceTarget);
	}

	public static AudienceTarget deleteAudienceTarget(AudienceTargetPK audienceTargetPK)
		throws PortalException, SystemException {

		return getService().deleteAudienceTarget(audienceTargetPK);
	}

	public static AudienceTarget fetchAudienceTarget(AudienceTargetPK audienceTargetPK)
		throws SystemException {

		return getService().fetchAudienceTarget(audienceTargetPK);
	}

	public static AudienceTarget updateAudienceTarget(AudienceTarget audienceTarget)
		throws SystemException {

		return getService().updateAudienceTarget(audienceTarget);
	}

	public static AudienceTarget updateAudienceTarget(AudienceTarget audienceTarget, boolean merge)
		throws SystemException {

		return getService().updateAudienceTarget(audienceTarget, merge);
	}

	/**
	 * No throws clause, matching the interface method, which declares no checked exception.
	 */
	public static List<AudienceTarget> getAudienceTargetByStateCountyId(String countyId) {
		return getService().getAudienceTargetByStateCountyId(countyId);
	}

	public static List<AudienceTarget> getAudienceTargetByOrganizationIdAndProviderId(String orgId, long providerId) {
		return getService().getAudienceTargetByOrganizationIdAndProviderId(orgId, providerId);
	}

	/**
	 * Java picks the overload by argument type: a JournalArticle goes to the article-based update,
	 * and an AudienceTarget goes to the entity updates above.
	 */
	public static AudienceTarget updateAudienceTarget(JournalArticle article)
		throws SystemException {

		return getService().updateAudienceTarget(article);
	}

	public static List<String> getAllAudienceCounties() throws SystemException {
		return getService().getAllAudienceCounties();
	}

	public static List<String> getAudienceCountiesByGroupId(long groupId)
		throws SystemException {

		return getService().getAudienceCountiesByGroupId(groupId);
	}

	/**
	 * While _service is null, the bean is located by the interface's class name in the servlet
	 * context that ClpSerializer names.
	 */
	public static AudienceTargetLocalService getService() {
		if (_service == null) {
			_service = (AudienceTargetLocalService)PortletBeanLocatorUtil.locate(
				ClpSerializer.getServletContextName(),
				AudienceTargetLocalService.class.getName());

			// Records the static field with ReferenceRegistry by owning class and field name.
			ReferenceRegistry.registerReference(
				AudienceTargetLocalServiceUtil.class, "_service");
		}

		return _service;
	}

	/**
	 * Null until the first getService call.
	 */
	private static AudienceTargetLocalService _service;

}
