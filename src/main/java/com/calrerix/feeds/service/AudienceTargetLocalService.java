/*
 * Declares operations on audience target records keyed by the composite AudienceTargetPK. It
 * covers add, delete, fetch and update, an update driven by a JournalArticle, lookups by county
 * and by organization and provider, and lists of county names overall or for a group. Writes use
 * the interface-level transaction, which rolls back on PortalException or SystemException. Lookups
 * join any running transaction read-only.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.AudienceTarget;
import com.calrerix.feeds.service.persistence.AudienceTargetPK;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;
import com.liferay.portlet.journal.model.JournalArticle;

import java.util.List;

/**
 * The interface for the audience target local service.
 *
 * @see AudienceTargetLocalServiceUtil
 * @see com.calrerix.feeds.service.base.AudienceTargetLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.AudienceTargetLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface AudienceTargetLocalService extends BaseLocalService {

	public AudienceTarget addAudienceTarget(AudienceTarget audienceTarget)
		throws SystemException;

	// Declares PortalException as well as SystemException, unlike the other write methods here.
	public AudienceTarget deleteAudienceTarget(AudienceTargetPK audienceTargetPK)
		throws PortalException, SystemException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public AudienceTarget fetchAudienceTarget(AudienceTargetPK audienceTargetPK)
		throws SystemException;

	public AudienceTarget updateAudienceTarget(AudienceTarget audienceTarget)
		throws SystemException;

	public AudienceTarget updateAudienceTarget(AudienceTarget audienceTarget, boolean merge)
		throws SystemException;

	// Declares no checked exception, and neither does the organization and provider lookup, so
	// callers need no try block for them.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<AudienceTarget> getAudienceTargetByStateCountyId(String countyId);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<AudienceTarget> getAudienceTargetByOrganizationIdAndProviderId(String orgId, long providerId);

	// Takes a JournalArticle instead of an AudienceTarget and returns an AudienceTarget. Not
	// marked read-only, it runs in the default write transaction.
	public AudienceTarget updateAudienceTarget(JournalArticle article)
		throws SystemException;

	// Returns county names as strings, not AudienceTarget records; getAudienceCountiesByGroupId
	// narrows the same kind of list to one group id.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<String> getAllAudienceCounties() throws SystemException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<String> getAudienceCountiesByGroupId(long groupId)
		throws SystemException;

}
