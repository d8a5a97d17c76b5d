/*
 * Declares operations on closing detail records: add, update, a fetch by an int id, and a lookup
 * by an int organization id. Both read methods are read-only and join any running transaction. The
 * writes use the interface-level transaction, which applies portal isolation and rolls back on
 * PortalException or SystemException.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.ClosingDetail;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

/**
 * The interface for the closing detail local service.
 *
 * @see ClosingDetailLocalServiceUtil
 * @see com.calrerix.feeds.service.base.ClosingDetailLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.ClosingDetailLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface ClosingDetailLocalService extends BaseLocalService {

	public ClosingDetail addClosingDetail(ClosingDetail closingDetail)
		throws SystemException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ClosingDetail fetchClosingDetail(int closingDetailId)
		throws SystemException;

	public ClosingDetail updateClosingDetail(ClosingDetail closingDetail)
		throws SystemException;

	public ClosingDetail updateClosingDetail(ClosingDetail closingDetail, boolean merge)
		throws SystemException;

	// Declares no checked exception, so callers handle no SystemException here, unlike with
	// fetchClosingDetail.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ClosingDetail getClosingDetailByOrganizationId(int organizationId);

}
