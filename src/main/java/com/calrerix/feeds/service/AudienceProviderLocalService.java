/*
 * Declares the add and update operations on audience provider records, reached through
 * AudienceProviderLocalServiceUtil. None of the three methods overrides the interface-level
 * annotation. Each runs with portal isolation and rolls back when it throws PortalException or
 * SystemException.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.AudienceProvider;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

/**
 * The interface for the audience provider local service.
 *
 * @see AudienceProviderLocalServiceUtil
 * @see com.calrerix.feeds.service.base.AudienceProviderLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.AudienceProviderLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface AudienceProviderLocalService extends BaseLocalService {

	public AudienceProvider addAudienceProvider(AudienceProvider audienceProvider)
		throws SystemException;

	public AudienceProvider updateAudienceProvider(AudienceProvider audienceProvider)
		throws SystemException;

	// The merge flag is handed to the implementation unchanged.
	public AudienceProvider updateAudienceProvider(AudienceProvider audienceProvider, boolean merge)
		throws SystemException;

}
