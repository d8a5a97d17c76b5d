/*
 * Declares the storage operations for Status entities: caching loaded instances, creating an
 * unsaved one by id, saving, removing, looking up by key, and listing, deleting and counting all
 * rows. findByPrimaryKey throws NoSuchStatusException when no row exists, while fetchByPrimaryKey
 * returns null.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchStatusException;
import com.calrerix.feeds.model.Status;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the status service.
 *
 * @see StatusPersistenceImpl
 */
public interface StatusPersistence extends BasePersistence<Status> {

	public void cacheResult(Status status);

	public void cacheResult(List<Status> statuses);

	public Status create(long statusId);

	public Status remove(long statusId)
		throws NoSuchStatusException, SystemException;

	public Status updateImpl(com.calrerix.feeds.model.Status status, boolean merge)
		throws SystemException;

	public Status findByPrimaryKey(long statusId)
		throws NoSuchStatusException, SystemException;

	public Status fetchByPrimaryKey(long statusId) throws SystemException;

	public List<Status> findAll() throws SystemException;

	/**
	 * Returns the rows from position start up to end; passing QueryUtil.ALL_POS for both returns
	 * every row.
	 */
	public List<Status> findAll(int start, int end) throws SystemException;

	public List<Status> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countAll() throws SystemException;

}
