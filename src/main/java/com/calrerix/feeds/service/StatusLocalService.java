/*
 * Declares add and update for status records. Each runs in a portal-isolated transaction that
 * rolls back on PortalException or SystemException, per the class-level annotation. No read or
 * delete operation is declared here.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.Status;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

/**
 * The interface for the status local service.
 *
 * @see StatusLocalServiceUtil
 * @see com.calrerix.feeds.service.base.StatusLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.StatusLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface StatusLocalService extends BaseLocalService {

	public Status addStatus(Status status) throws SystemException;

	// Takes no merge flag; the overload below lets the caller choose one.
	public Status updateStatus(Status status) throws SystemException;

	// StatusLocalServiceUtil forwards the merge flag exactly as given.
	public Status updateStatus(Status status, boolean merge)
		throws SystemException;

}
