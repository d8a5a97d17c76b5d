/*
 * Declares add and update for job type records, each running in a portal-isolated transaction that
 * rolls back on PortalException or SystemException. No read or delete operation is declared here.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.JobType;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

/**
 * The interface for the job type local service.
 *
 * @see JobTypeLocalServiceUtil
 * @see com.calrerix.feeds.service.base.JobTypeLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.JobTypeLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface JobTypeLocalService extends BaseLocalService {

	public JobType addJobType(JobType jobType) throws SystemException;

	// Takes no merge flag; the overload below lets the caller supply one.
	public JobType updateJobType(JobType jobType) throws SystemException;

	// JobTypeLocalServiceUtil forwards the merge flag exactly as given.
	public JobType updateJobType(JobType jobType, boolean merge)
		throws SystemException;

}
