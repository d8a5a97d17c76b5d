/*
 * Declares the storage operations for JobType entities, keyed by a single long id: caching,
 * creating, saving through updateImpl with a merge flag, removing, primary-key lookup, listing
 * with optional start/end paging and ordering, and counting. It declares no lookup, removal or
 * count by any other column.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchJobTypeException;
import com.calrerix.feeds.model.JobType;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the job type service.
 *
 * @see JobTypePersistenceImpl
 */
public interface JobTypePersistence extends BasePersistence<JobType> {

	public void cacheResult(JobType jobType);

	public void cacheResult(List<JobType> jobTypes);

	public JobType create(long jobTypeId);

	public JobType remove(long jobTypeId)
		throws NoSuchJobTypeException, SystemException;

	public JobType updateImpl(com.calrerix.feeds.model.JobType jobType, boolean merge)
		throws SystemException;

	public JobType findByPrimaryKey(long jobTypeId)
		throws NoSuchJobTypeException, SystemException;

	/**
	 * Declares only SystemException, whereas findByPrimaryKey also declares NoSuchJobTypeException
	 * for an absent id.
	 */
	public JobType fetchByPrimaryKey(long jobTypeId) throws SystemException;

	public List<JobType> findAll() throws SystemException;

	public List<JobType> findAll(int start, int end) throws SystemException;

	public List<JobType> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countAll() throws SystemException;

}
