/*
 * Declares the storage operations for ScheduleDetail entities, whose key is the composite
 * ScheduleDetailPK of feed id and schedule id. Besides create, save through updateImpl, remove,
 * primary-key lookup, list-all and count, it adds list, remove and count operations over either
 * half of the key, so all details of one feed or of one schedule can be handled together. Each
 * list lookup comes in three overloads: all rows, a start/end page, and a page with an ordering
 * comparator.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchScheduleDetailException;
import com.calrerix.feeds.model.ScheduleDetail;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the schedule detail service.
 *
 * @see ScheduleDetailPersistenceImpl
 */
public interface ScheduleDetailPersistence extends BasePersistence<ScheduleDetail> {

	public void cacheResult(ScheduleDetail scheduleDetail);

	public void cacheResult(List<ScheduleDetail> scheduleDetails);

	public ScheduleDetail create(ScheduleDetailPK scheduleDetailPK);

	/**
	 * remove and findByPrimaryKey declare NoSuchScheduleDetailException for an absent key, while
	 * fetchByPrimaryKey declares only SystemException.
	 */
	public ScheduleDetail remove(ScheduleDetailPK scheduleDetailPK)
		throws NoSuchScheduleDetailException, SystemException;

	public ScheduleDetail updateImpl(com.calrerix.feeds.model.ScheduleDetail scheduleDetail, boolean merge)
		throws SystemException;

	public ScheduleDetail findByPrimaryKey(ScheduleDetailPK scheduleDetailPK)
		throws NoSuchScheduleDetailException, SystemException;

	public ScheduleDetail fetchByPrimaryKey(ScheduleDetailPK scheduleDetailPK)
		throws SystemException;

	public List<ScheduleDetail> findByScheduleId(long scheduleId)
		throws SystemException;

	public List<ScheduleDetail> findByScheduleId(long scheduleId, int start, int end)
		throws SystemException;

	public List<ScheduleDetail> findByScheduleId(long scheduleId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<ScheduleDetail> findByFeedId(long feedId)
		throws SystemException;

	public List<ScheduleDetail> findByFeedId(long feedId, int start, int end)
		throws SystemException;

	public List<ScheduleDetail> findByFeedId(long feedId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public List<ScheduleDetail> findAll() throws SystemException;

	public List<ScheduleDetail> findAll(int start, int end)
		throws SystemException;

	public List<ScheduleDetail> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * These bulk removals declare only SystemException, so a feed or schedule id with no matching
	 * rows is not reported as an error.
	 */
	public void removeByScheduleId(long scheduleId) throws SystemException;

	public void removeByFeedId(long feedId) throws SystemException;

	public void removeAll() throws SystemException;

	public int countByScheduleId(long scheduleId) throws SystemException;

	public int countByFeedId(long feedId) throws SystemException;

	public int countAll() throws SystemException;

}
