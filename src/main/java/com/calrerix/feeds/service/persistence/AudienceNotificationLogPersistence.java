/*
 * Declares the data-access operations for AudienceNotificationLog entities keyed by a long id, on
 * top of Liferay's BasePersistence. A caller gets an unsaved entity from create, stores it through
 * updateImpl, then reads it back by key, as a full or ranged list, or as a count. cacheResult puts
 * entities that are already loaded into the cache that key lookups can use.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchAudienceNotificationLogException;
import com.calrerix.feeds.model.AudienceNotificationLog;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the audience notification log service.
 *
 * @see AudienceNotificationLogPersistenceImpl
 */
public interface AudienceNotificationLogPersistence extends BasePersistence<AudienceNotificationLog> {

	public void cacheResult(AudienceNotificationLog audienceNotificationLog);

	public void cacheResult(List<AudienceNotificationLog> audienceNotificationLogs);

	public AudienceNotificationLog create(long id);

	public AudienceNotificationLog remove(long id)
		throws NoSuchAudienceNotificationLogException, SystemException;

	public AudienceNotificationLog updateImpl(com.calrerix.feeds.model.AudienceNotificationLog audienceNotificationLog, boolean merge)
		throws SystemException;

	/**
	 * findByPrimaryKey declares NoSuchAudienceNotificationLogException for an id with no row,
	 * while fetchByPrimaryKey declares only SystemException, so callers that want to handle
	 * absence without catching an exception use the fetch form.
	 */
	public AudienceNotificationLog findByPrimaryKey(long id)
		throws NoSuchAudienceNotificationLogException, SystemException;

	public AudienceNotificationLog fetchByPrimaryKey(long id)
		throws SystemException;

	public List<AudienceNotificationLog> findAll() throws SystemException;

	/**
	 * start and end select a slice of the full list by position, so findAll(0, 20) asks for the
	 * first twenty rows.
	 */
	public List<AudienceNotificationLog> findAll(int start, int end)
		throws SystemException;

	public List<AudienceNotificationLog> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countAll() throws SystemException;

}
