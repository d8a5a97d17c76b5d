/*
 * Declares the operations on audience content records that AudienceContentLocalServiceUtil
 * forwards to. They add and update records, set a notified date, and look records up by story, by
 * closing detail, or by audience and site together with a story, closing detail or closing status
 * code. The interface-level Transactional annotation applies portal isolation and rolls back on
 * PortalException or SystemException. The lookup methods override it to join any running
 * transaction read-only.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.NoSuchAudienceContentException;
import com.calrerix.feeds.model.AudienceContent;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.Date;
import java.util.List;

/**
 * The interface for the audience content local service.
 *
 * @see AudienceContentLocalServiceUtil
 * @see com.calrerix.feeds.service.base.AudienceContentLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.AudienceContentLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface AudienceContentLocalService extends BaseLocalService {

	public AudienceContent addAudienceContent(AudienceContent audienceContent)
		throws SystemException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public AudienceContent fetchAudienceContent(long id) throws SystemException;

	public AudienceContent updateAudienceContent(AudienceContent audienceContent)
		throws SystemException;

	// Same as the single-argument update, with a merge flag handed to the implementation.
	public AudienceContent updateAudienceContent(AudienceContent audienceContent, boolean merge)
		throws SystemException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<AudienceContent> getAudienceContentByStoryId(Long storyId)
		throws SystemException;

	// Callers must catch or declare NoSuchAudienceContentException as well as SystemException; the
	// closing-detail and closing-status lookups below declare the same pair.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public AudienceContent getAudienceContentByAudienceAndStoryId(long audienceId, long siteId, Long storyId)
		throws NoSuchAudienceContentException, SystemException;

	// Not marked read-only, so unlike the lookups it runs in the interface's default write
	// transaction.
	public boolean updateNotifiedDate(Long audienceContentId, Date notifiedDate)
		throws SystemException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public AudienceContent getAudienceContentByAudienceAndClosingDetailId(long audienceId, long siteId, long closingDetailId)
		throws NoSuchAudienceContentException, SystemException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public AudienceContent getAudienceContentByAudienceClosingStatusCode(long audienceId, long siteId, long closingStatusCode)
		throws NoSuchAudienceContentException, SystemException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<AudienceContent> getAudienceContentByClosingDetailId(long closingDetailId)
		throws SystemException;

}
