/*
 * Declares the storage contract for Schedule records: create, load, save and delete them by
 * primary key or by feed provider id, list and count them, and keep them in the caches. Each feed
 * provider id maps to at most one schedule. The find methods throw NoSuchScheduleException when
 * nothing matches, while the fetch methods return null.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchScheduleException;
import com.calrerix.feeds.model.Schedule;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the schedule service.
 *
 * @see SchedulePersistenceImpl
 */
public interface SchedulePersistence extends BasePersistence<Schedule> {

	public void cacheResult(Schedule schedule);

	public void cacheResult(List<Schedule> schedules);

	public Schedule create(long scheduleId);

	public Schedule remove(long scheduleId)
		throws NoSuchScheduleException, SystemException;

	public Schedule updateImpl(com.calrerix.feeds.model.Schedule schedule, boolean merge)
		throws SystemException;

	public Schedule findByPrimaryKey(long scheduleId)
		throws NoSuchScheduleException, SystemException;

	public Schedule fetchByPrimaryKey(long scheduleId) throws SystemException;

	public Schedule findByFeedProviderId(long feedProviderId)
		throws NoSuchScheduleException, SystemException;

	public Schedule fetchByFeedProviderId(long feedProviderId)
		throws SystemException;

	/**
	 * Passing false for retrieveFromCache skips the finder cache lookup and always queries. The
	 * result is still written back to the cache.
	 */
	public Schedule fetchByFeedProviderId(long feedProviderId, boolean retrieveFromCache)
		throws SystemException;

	public List<Schedule> findAll() throws SystemException;

	/**
	 * start and end are positions in the result. Passing QueryUtil.ALL_POS for both returns every
	 * row.
	 */
	public List<Schedule> findAll(int start, int end) throws SystemException;

	public List<Schedule> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeByFeedProviderId(long feedProviderId)
		throws NoSuchScheduleException, SystemException;

	public void removeAll() throws SystemException;

	public int countByFeedProviderId(long feedProviderId)
		throws SystemException;

	public int countAll() throws SystemException;

}
